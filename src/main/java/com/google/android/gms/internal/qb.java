package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Creator of jg$a: writes type, name, items, count and tag in that order, and reads them back the
 * same way.
 */
public class qb implements Parcelable.Creator<jg$a> {

    /**
     * Field order here must match createFromParcel exactly: int, string, list, int, string.
     * Changing one side alone shifts every later field.
     */
    static void a(jg$a item, Parcel dest, int flags) {
        dest.writeInt(item.e());
        dest.writeString(item.a());
        dest.writeList(item.d());
        dest.writeInt(item.b());
        dest.writeString(item.c());
    }

    @Override
    public jg$a createFromParcel(Parcel source) {
        int type = source.readInt();
        String name = source.readString();
        List items = new ArrayList();
        // The list's elements are unparcelled with this class's loader.
        source.readList(items, qb.class.getClassLoader());
        int count = source.readInt();
        String tag = source.readString();
        return new jg$a(type, name, items, count, tag);
    }

    @Override
    public jg$a[] newArray(int size) {
        return new jg$a[size];
    }
}
