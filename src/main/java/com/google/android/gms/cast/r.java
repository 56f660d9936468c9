package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.Pk;

import java.util.ArrayList;

public final class r implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Pk.a(parcel);
        ArrayList arrayList = null;
        Bundle bundle = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int fieldId = readInt & 65535;
            if (fieldId == 2) {
                arrayList = Pk.c(parcel, readInt, b.b.b.a.b.a.a_2.CREATOR);
            } else if (fieldId == 3) {
                bundle = Pk.q(parcel, readInt);
            } else if (fieldId != 4) {
                Pk.f(parcel, readInt);
            } else {
                i = Pk.h(parcel, readInt);
            }
        }
        Pk.e(parcel, end);
        return new h(arrayList, bundle, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new h[i];
    }
}
