// Stand-in for Minecraft's Enemy (class_1569): the marker of hostile mobs.
package net.minecraft;

public interface class_1569 {
}
