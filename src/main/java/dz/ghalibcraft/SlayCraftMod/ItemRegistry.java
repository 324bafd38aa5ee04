/*
 * Builds the mod's sword items and their creative tab as static state, then hands them to Forge
 * when the mod bus fires the item register event. The breath objects are created first and passed
 * into the katana constructors, so each sword with a breath holds its own instance and the others
 * receive null. registerItems then names each listed item and registers them all in a single call.
 */
package dz.ghalibcraft.SlayCraftMod;

import dz.ghalibcraft.SlayCraftMod.breathes.Breath;
import dz.ghalibcraft.SlayCraftMod.breathes.CustomBreathes.TanjiroBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.FlameBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.FlameLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.MoonLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.TanjiroLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.Levels.WaterLevel;
import dz.ghalibcraft.SlayCraftMod.breathes.MoonBreath;
import dz.ghalibcraft.SlayCraftMod.breathes.WaterBreath;
import dz.ghalibcraft.SlayCraftMod.items.DoubleKatanaItem;
import dz.ghalibcraft.SlayCraftMod.items.KatanaItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SlayCraftMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry {
    /**
     * Static fields initialise in declaration order, so these breath fields are built before the
     * item fields below that take them.
     */
    private static Breath<BasicParticleType> tanjiroBreath = new TanjiroBreath(TanjiroLevel.WATER_FIRST_FORM);
    private static Breath<BasicParticleType> giYuBreath = new WaterBreath(WaterLevel.FIRST_FORM);
    private static Breath<BasicParticleType> FlameBreathing = new FlameBreath(FlameLevel.FIRST_FORM);
    private static Breath<BasicParticleType> MoonBreathing = new MoonBreath(MoonLevel.FIRST_FORM);
    /**
     * The icon method names TANJIRO_NICHIRIN, which is declared further down. This works because
     * the body runs only when the icon is requested, after class initialisation is done. The tab
     * itself must come before the items, since their constructors receive it.
     */
    public static final ItemGroup NICHIRINS_TAB = new ItemGroup("nichirins") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(TANJIRO_NICHIRIN);
        }
    };

    /**
     * Each item gets its own Item.Properties placed in NICHIRINS_TAB. The tier and the two numbers
     * after it go straight to the constructor; here they are IRON, 3 and -2.4F, along with the
     * Tanjiro water-form breath.
     */
    public static final Item TANJIRO_NICHIRIN = new KatanaItem(ItemTier.IRON, 3, -2.4F, tanjiroBreath, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item GIYU = new KatanaItem(ItemTier.IRON, 4, -2.4F, giYuBreath, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    /**
     * Of all the items here, only TANJIRO_NICHIRIN, GIYU and RENGOKU get a breath. This one also
     * uses DoubleKatanaItem instead of KatanaItem.
     */
    public static final Item INOSUKE = new DoubleKatanaItem(ItemTier.IRON, 8, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item ZENITSU = new KatanaItem(ItemTier.IRON, 5, -2, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item SHINOBU = new KatanaItem(ItemTier.GOLD, 3, -2, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item RENGOKU = new KatanaItem(ItemTier.DIAMOND, 6, -2.5F, FlameBreathing, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item MUICHIRO = new KatanaItem(ItemTier.IRON, 3, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item KANROJI = new KatanaItem(ItemTier.DIAMOND, 5, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item Moon = new KatanaItem(ItemTier.IRON, 5, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item Himejima1 = new KatanaItem(ItemTier.IRON, 5, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item Himejima2 = new KatanaItem(ItemTier.IRON, 5, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));
    public static final Item Obanai = new KatanaItem(ItemTier.IRON, 5, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));

    public static final Item Kokushibo = new KatanaItem(ItemTier.IRON, 5, -2.4F, null, (new Item.Properties()).func_200916_a(NICHIRINS_TAB));

    /**
     * setRegistryName returns the item, so each naming call can sit inside the registerAll
     * argument list. Forge refuses to rename an entry that already has a name, so this must run
     * only once per item.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // This name spells out "slaycraftmod" instead of using MOD_ID. Both hold the same string,
        // so every item lands in one namespace.
        event.getRegistry().registerAll(TANJIRO_NICHIRIN.setRegistryName(new ResourceLocation("slaycraftmod", "nichirinsword_tanjiro")),
                GIYU.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_tomioka")),
                INOSUKE.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_inosuke")),
                ZENITSU.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_zenitsu")),
                SHINOBU.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_kocho")),
                RENGOKU.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_rengoku")),
                MUICHIRO.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_tokito")),
                KANROJI.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_kanroji")),
                Obanai.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_iguro")),
                Moon.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinswordmoon")),
                Himejima1.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_himejima_1")),
                Himejima2.setRegistryName(new ResourceLocation(SlayCraftMod.MOD_ID, "nichirinsword_himejima_2"))
                );
    }
}
