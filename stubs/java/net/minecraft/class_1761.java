// Stand-in for Minecraft's CreativeModeTab (class_1761): a title, an icon and the items that name it as their tab.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;

    public class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    /** Plain stand-in members. */
    public class_2561 getDisplayName() { return title; }
    public class_1799 getIconItem() { return icon.get(); }

    /** The registered items whose properties name this tab, in registration order. */
    public List<class_1799> getDisplayItems() {
        List<class_1799> items = new ArrayList<>();
        for (class_1792 item : class_7923.ITEM) {
            if (item.tab() != null && item.tab().get() == this) items.add(new class_1799(item));
        }
        return items;
    }
}
