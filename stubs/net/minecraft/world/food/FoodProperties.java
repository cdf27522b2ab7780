// Stand-in for Minecraft's FoodProperties: only what this mod calls, with plain behaviour.
package net.minecraft.world.food;

public class FoodProperties {
    public static class Builder {
        public Builder m_38760_(int nutrition) { return this; }

        public Builder m_38758_(float saturationModifier) { return this; }

        public Builder m_38765_() { return this; }

        public FoodProperties m_38767_() { return new FoodProperties(); }
    }
}
