// Stand-in for Minecraft's ItemDisplayContext (class_811): how an item is shown; only the two the
// mod's renderers use.
package net.minecraft;

public enum class_811 {
    /** GROUND. */
    field_4318("ground"),
    /** FIXED (as in an item frame). */
    field_4319("fixed");

    private final String serializedName;

    class_811(String serializedName) {
        this.serializedName = serializedName;
    }

    public String serializedName() {
        return serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
