/*
 * Runs under Robolectric and pins down the results of calls on g and r, and the values in two
 * generated id tables. Each helper compares a returned collection with the expected contents. It
 * then tries one write, which must throw UnsupportedOperationException, so every checked set or
 * map must also be read-only.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import app.ui.resource.ids.DrawableIds;
import app.ui.resource.ids.StringIds;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.r;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    private static void assertSet(Set<String> set, String... expected) {
        assertEquals(new HashSet<>(Arrays.asList(expected)), set);
        assertThrows(UnsupportedOperationException.class, () -> set.add("z"));
    }

    /**
     * Entries alternate a String key and an Integer value, so an odd count would index past the
     * end. A later repeat of a key overwrites the earlier one in the expected map: "a",1,"a",3
     * gives {a=3}.
     */
    private static void assertMap(Map<String, Integer> map, Object... entries) {
        Map<String, Integer> expected = new HashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            expected.put((String) entries[i], (Integer) entries[i + 1]);
        }
        assertEquals(expected, map);
        assertThrows(UnsupportedOperationException.class, () -> map.put("z", 0));
    }

    @Test
    public void setBuilderCoversEachSize() {
        assertSet(g.a());
        assertSet(g.a("a"), "a");
        assertSet(g.a("a", "b"), "a", "b");
        assertSet(g.a(new String[]{"a", "b", "c"}), "a", "b", "c");
        // The input repeats "a", but the expected set lists it once, giving {a, b, d}.
        assertSet(g.a("a", "b", "a", "d"), "a", "b", "d");
        assertSet(g.a("a", "b", "c", "d", "b"), "a", "b", "c", "d");
    }

    @Test
    public void mapBuildersKeepLastValueAndCheckLengths() {
        assertMap(g.a(new String[0], new Integer[0]));
        assertMap(g.a(new String[]{"a"}, new Integer[]{1}), "a", 1);
        // Keys and values pair by index, and the repeated "a" is expected to end with the later
        // value 3.
        assertMap(g.a(new String[]{"a", "b", "a"}, new Integer[]{1, 2, 3}), "a", 3, "b", 2);
        assertMap(g.a("a", 1, "b", 2, "a", 3), "a", 3, "b", 2);
        // Two keys with one value must fail, and the message must carry both lengths with the key
        // count first.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> g.a(new String[]{"a", "b"}, new Integer[]{1}));
        assertEquals("Key and values array lengths not equal: 2 != 1", e.getMessage());
    }

    @Test
    public void castCreatorReadsKnownFieldsAndSkipsOthers() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("title", "t");
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the position that finishObjectHeader later fills with the
        // length. Field 9 sits between the known ids, so reading must step over it by its own
        // length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2,
                Collections.singletonList(new WebImage(Uri.parse("content://x/a.png"), 4, 3)), false);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeBundle(parcel, 3, extras, false);
        SafeParcelWriter.writeInt(parcel, 4, 7);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Writing left the position at the end, where a read would find no data, so it is rewound
        // to the start.
        parcel.setDataPosition(0);

        MediaMetadata metadata = (MediaMetadata) new r().createFromParcel(parcel);
        assertEquals(Uri.parse("content://x/a.png"), metadata.getImages().get(0).getUrl());
        assertEquals(1, metadata.getImages().size());
        assertEquals("t", metadata.getString("title"));
        assertEquals(7, metadata.getMediaType());
        // newArray must size the array and give it the MediaMetadata[] type, or the cast throws
        // ClassCastException.
        assertEquals(3, ((MediaMetadata[]) new r().newArray(3)).length);
    }

    @Test
    public void idTablesSetBlankFinals() {
        assertEquals(2131165615, DrawableIds.mr_group_collapse);
        assertEquals(2131165616, DrawableIds.mr_group_expand);
        assertEquals(2131624071, StringIds.mr_controller_collapse_group);
        assertEquals(2131624073, StringIds.mr_controller_expand_group);
        assertEquals(2131624081, StringIds.mr_system_route_name);
        assertEquals(2131624082, StringIds.mr_user_route_category_name);
    }
}
