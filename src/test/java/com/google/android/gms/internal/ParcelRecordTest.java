/*
 * Checks under Robolectric that a record survives a Parcel round trip. The record is written, the
 * parcel is rewound, and the record is read back through the creator held in its field a; each of
 * the five constructor values must then come back.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordTest {

    @Test
    public void recordWrittenToAParcelIsReadBackThroughItsCreator() {
        jg$a record = new jg$a(3, "name", Arrays.asList("first", "second"), 2, "tag");
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind the creator
        // would read past what was written.
        parcel.setDataPosition(0);

        jg$a read = jg$a.a.createFromParcel(parcel);
        assertEquals(3, read.e());
        assertEquals("name", read.a());
        assertEquals(Arrays.asList("first", "second"), read.d());
        assertEquals(2, read.b());
        assertEquals("tag", read.c());
        parcel.recycle();
    }
}
