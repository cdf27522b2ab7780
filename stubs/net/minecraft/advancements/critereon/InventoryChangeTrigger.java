// Stand-in for Minecraft's InventoryChangeTrigger: only what this mod calls, with plain behaviour.
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
    public record TriggerInstance() {
    }
}
