// Stand-in for Minecraft's TooltipComponent (class_5632): the extra, non-text part a tooltip may carry.
package net.minecraft;

public interface class_5632 {
}
