/*
 * Holds a parcelable record of two ints, two strings and a list; the list is copied when stored
 * and when read, so callers never share the stored list.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class jg$a implements SafeParcelable {
    public static final qb a = new qb();
    private final List d;
    private final String c;
    private final int e;
    private final String f;
    private final int b;

    /**
     * addAll copies the given items into a fresh list, so later changes to that list are not seen;
     * a null list throws NullPointerException.
     */
    jg$a(int type, String name, List items, int count, String tag) {
        this.d = new ArrayList();
        this.b = type;
        this.c = name;
        this.d.addAll(items);
        this.e = count;
        this.f = tag;
    }

    public String a() {
        return this.c;
    }

    public int b() {
        return this.e;
    }

    public String c() {
        return this.f;
    }

    public List d() {
        // Each call returns a new copy, so changing it leaves the stored list untouched.
        return new ArrayList(this.d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int e() {
        return this.b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        qb.a(this, dest, flags);
    }
}
