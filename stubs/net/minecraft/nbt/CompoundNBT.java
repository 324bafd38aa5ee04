// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: numbers, booleans and strings as they are, lists and compounds as tags. */
public class CompoundNBT implements INBT {
    /**
     * A boolean stays a Boolean here rather than the byte the game stores, so func_74762_e on that
     * key gives 0 where the game gives 1 for true.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public void func_218657_a(String key, INBT value) {
        values.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_82580_o(String key) {
        values.remove(key);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public ListNBT func_150295_c(String key, int elementType) {
        Object value = values.get(key);
        if (value instanceof ListNBT && (((ListNBT) value).isEmpty() || ((ListNBT) value).get(0).func_74732_a() == elementType)) {
            return (ListNBT) value;
        }
        return new ListNBT();
    }

    /**
     * The copy is shallow and nested tags stay shared, unlike the game's copy, which copies every
     * nested tag.
     */
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
