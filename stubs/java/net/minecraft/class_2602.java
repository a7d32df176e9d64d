// Stand-in for Minecraft's ClientGamePacketListener (class_2602): a type argument only.
package net.minecraft;

public interface class_2602 {
}
