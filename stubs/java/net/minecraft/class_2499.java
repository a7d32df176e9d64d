// Stand-in for Minecraft's ListTag (class_2499): a list of compound tags, which is all the code stores in lists.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2487> implements class_2520 {
    @Override
    public class_2499 copyTag() {
        class_2499 copy = new class_2499();
        for (class_2487 t : this) copy.add(t.copyTag());
        return copy;
    }
}
