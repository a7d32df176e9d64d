package architectury_inject_animalhusbandry_common_2ac008128842487dbf2526f7ae7ac898_57d9a80c920a280d070cc93d9c6ca805e05f061e085ea29629ba9f03228045b0AnimalHusbandrycommon041devjar;

/**
 * Fabric-specific implementation of platform utilities.
 */
public final class PlatformMethods {
    /**
     * Get the current platform target name.
     * @return "fabric"
     */
    public static String getCurrentTarget() {
        // This class is the Fabric side, so the value never varies.
        return "fabric";
    }
}
