/*
 * Checks under Robolectric that each field of R.drawable and R.raw maps back to its own resource
 * name, that each resource opens through the given loader, and that the id just past the last
 * entry has no resource.
 */
package com.gmail.geesun.logic4kids;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Lets each test pass its own loader for an id, so check stays the same for drawables and raw
     * files.
     */
    interface Open {
        Object open(int id) throws Exception;
    }

    // Every id names its own resource in the package, which holds no more of that type.
    private void check(Class<?> type, Open open) throws Exception {
        Field[] fields = type.getFields();
        for (Field f : fields) {
            int id = f.getInt(null);
            assertEquals("com.gmail.geesun.logic4kids:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
            assertNotNull(open.open(id));
        }
        // The mask keeps the package and type bytes of the first id, and OR-ing the field count
        // sets the entry index to one past the last; for example, 0x7f080000 with three fields
        // gives 0x7f080003.
        int next = fields[0].getInt(null) & 0xffff0000 | fields.length;
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(next));
    }

    @Test
    public void drawablesLoad() throws Exception {
        check(R.drawable.class, id -> res.getDrawable(id, null));
    }

    @Test
    public void rawFilesOpen() throws Exception {
        check(R.raw.class, res::openRawResource);
    }
}
