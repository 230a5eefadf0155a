// Stand-in for Play services' SafeParcelable, which no registry here serves: a Parcelable.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
