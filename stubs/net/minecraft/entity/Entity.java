// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    public World field_70170_p;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    public float field_70177_z;
    public float field_70125_A;
    private Vector3d motion = Vector3d.field_186680_a;
    public float field_70143_R;
    public boolean field_70133_I;
    protected final Random field_70146_Z = new Random();
    private int fireTicks;
    private boolean glowing;
    private boolean removed;
    private ITextComponent customName;
    private final CompoundNBT persistentData = new CompoundNBT();
    private Map<ResourceLocation, ICapabilityProvider> capabilities;
    private final List<Runnable> capabilityListeners = new ArrayList<>();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public int func_145782_y() {
        return id;
    }

    public void func_145769_d(int id) {
        this.id = id;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public void func_184221_a(UUID uuid) {
        this.uuid = uuid;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(x, y, z);
    }

    public float func_213302_cg() {
        return type.func_220334_j();
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = type.func_220333_h() / 2.0;
        return new AxisAlignedBB(x - half, y, z - half, x + half, y + func_213302_cg(), z + half);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        func_213317_d(new Vector3d(x, y, z));
    }

    public Vector2f func_189653_aC() {
        return new Vector2f(field_70125_A, field_70177_z);
    }

    public Vector3d func_70676_i(float partialTicks) {
        // partialTicks is ignored in this stub, while the game blends the previous and current
        // rotation by it.
        return func_70040_Z();
    }

    public Vector3d func_70040_Z() {
        return Vector3d.func_189984_a(func_189653_aC());
    }

    public boolean func_70089_S() {
        return !removed;
    }

    public ITextComponent func_200200_C_() {
        return customName != null ? customName : type.func_212546_e();
    }

    public void func_200203_b(ITextComponent name) {
        this.customName = name;
    }

    public ITextComponent func_200201_e() {
        return customName;
    }

    /**
     * Empty in this stub: the flag is dropped, while the game keeps it for the name tag.
     */
    public void func_174805_g(boolean visible) {
    }

    /** Sets the entity on fire for the seconds given, unless it already burns longer. */
    public void func_70015_d(int seconds) {
        // No Fire Protection reduction in this stub, while the game shortens the time for living
        // entities by their armor's enchantment.
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean func_70027_ad() {
        return fireTicks > 0;
    }

    public void func_184195_f(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean func_225510_bt_() {
        return glowing;
    }

    /**
     * Plays nothing in this stub, while the game plays the sound at the entity unless it is
     * silent.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public ActionResultType func_184230_a(net.minecraft.entity.player.PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    public void func_70071_h_() {
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    /** Removes the entity; its capabilities are invalidated. */
    public void func_70106_y() {
        removed = true;
        capabilityListeners.forEach(Runnable::run);
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    /** Saves the entity: its custom data, then its serializable capabilities under ForgeCaps. */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        // Only ForgeData, ForgeCaps and the subclass's data are written in this stub, while the
        // game also saves position, motion, rotation, UUID and fire.
        compound.func_218657_a("ForgeData", persistentData);
        CompoundNBT caps = new CompoundNBT();
        gatherCapabilities().forEach((name, provider) -> {
            if (provider instanceof INBTSerializable) {
                caps.func_218657_a(name.toString(), (INBT) ((INBTSerializable<?>) provider).serializeNBT());
            }
        });
        compound.func_218657_a("ForgeCaps", caps);
        func_213281_b(compound);
        return compound;
    }

    @SuppressWarnings("unchecked")
    public void func_70020_e(CompoundNBT compound) {
        CompoundNBT caps = compound.func_74775_l("ForgeCaps");
        gatherCapabilities().forEach((name, provider) -> {
            if (provider instanceof INBTSerializable && caps.func_74764_b(name.toString())) {
                ((INBTSerializable<INBT>) provider).deserializeNBT(caps.func_74775_l(name.toString()));
            }
        });
        // Position, rotation, UUID and the rest are not read back in this stub, unlike in the
        // game.
        func_70037_a(compound);
    }

    /** Forge's AttachCapabilitiesEvent, posted once the entity is whole, on first need. */
    private Map<ResourceLocation, ICapabilityProvider> gatherCapabilities() {
        if (capabilities == null) {
            capabilities = new LinkedHashMap<>();
            AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
            MinecraftForge.EVENT_BUS.post(event);
            capabilities.putAll(event.getCapabilities());
            capabilityListeners.addAll(event.getListeners());
        }
        return capabilities;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : gatherCapabilities().values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }
}
