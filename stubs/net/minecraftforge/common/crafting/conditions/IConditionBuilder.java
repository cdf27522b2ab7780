// Stand-in for Forge's IConditionBuilder: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {}
