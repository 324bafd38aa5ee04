// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    @Override
    public byte func_74732_a() {
        return 9;
    }

    /**
     * Here an index out of range throws; the real list gives an empty compound.
     */
    public CompoundNBT func_150305_b(int index) {
        INBT tag = get(index);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }
}
