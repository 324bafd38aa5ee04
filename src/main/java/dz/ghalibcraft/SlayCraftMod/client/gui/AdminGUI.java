/*
 * Client screen where an operator types a player name and an amount, then asks the server to add,
 * remove or reset that player's XP or levels by sending a ModifyPlayerResourcesPacket over
 * SlayCraftMod.NETWORK. func_231160_c_ lays out two text fields and five buttons around the screen
 * centre, and each button calls a private handler. Each handler reads the fields, reports bad
 * input as a chat line to the local player, and sends at most one packet. Rendering draws a dark
 * panel, the superclass content, a heading and then both fields.
 */
package dz.ghalibcraft.SlayCraftMod.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import dz.ghalibcraft.SlayCraftMod.SlayCraftMod;
import dz.ghalibcraft.SlayCraftMod.capabilities.PlayerResources;
import dz.ghalibcraft.SlayCraftMod.server.Packets.ModifyPlayerResourcesPacket;
import dz.ghalibcraft.SlayCraftMod.server.Packets.SyncPlayerDataPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

public class AdminGUI extends ContainerScreen<AdminContainer> {

    // GUI Components
    private TextFieldWidget playerNameField;
    /**
     * The XP and level buttons both read this field, so the same number becomes XP or levels
     * depending on the button pressed.
     */
    private TextFieldWidget xpAmountField;

    public AdminGUI(AdminContainer screenContainer, PlayerInventory inv, ITextComponent title) {
        super(screenContainer, inv, title);
    }

    @Override
    protected void func_231160_c_() {
        // Widgets are placed relative to the centre: each 150 wide field starts at centerX - 75,
        // and the paired 80 wide buttons span -100 to -20 and +20 to +100, leaving a 40 pixel gap.
        int centerX = this.field_230708_k_ / 2;
        int centerY = this.field_230709_l_ / 2;

        // Player Name Input
        playerNameField = new TextFieldWidget(this.field_230712_o_, centerX - 75, centerY - 40, 150, 20, new StringTextComponent("Enter Player Name"));
        xpAmountField = new TextFieldWidget(this.field_230712_o_, centerX - 75, centerY - 10, 150, 20, new StringTextComponent("Enter XP/Level Amount"));

        // The fields are added only to field_230705_e_ and not through func_230480_a_, which is
        // why func_230430_a_ draws them itself.
        this.field_230705_e_.add(playerNameField);
        this.field_230705_e_.add(xpAmountField);

        // Add XP Button
        this.func_230480_a_(new Button(centerX - 100, centerY + 30, 80, 20, new StringTextComponent("Add XP"), button -> modifyXP(true)));
        
        // Remove XP Button
        this.func_230480_a_(new Button(centerX + 20, centerY + 30, 80, 20, new StringTextComponent("Remove XP"), button -> modifyXP(false)));

        // Add Level Button
        this.func_230480_a_(new Button(centerX - 100, centerY + 60, 80, 20, new StringTextComponent("Add Level"), button -> modifyLevel(true)));

        // Remove Level Button
        this.func_230480_a_(new Button(centerX + 20, centerY + 60, 80, 20, new StringTextComponent("Remove Level"), button -> modifyLevel(false)));

        // Reset Player Resources
        this.func_230480_a_(new Button(centerX - 50, centerY + 90, 100, 20, new StringTextComponent("Reset Resources"), button -> resetPlayerResources()));
    }

    // Method to modify player XP with error handling
    private void modifyXP(boolean add) {
        // Only the name is trimmed; the amount is parsed as typed, so " 5" throws and is reported
        // as an invalid value.
        String playerName = playerNameField.func_146179_b().trim();
        if (playerName.isEmpty()) {
            Minecraft.func_71410_x().field_71439_g.func_146105_b(new StringTextComponent("Player name cannot be empty!"), false);
            return;
        }

        try {
            // Text outside the int range, such as 3000000000, also throws NumberFormatException
            // and ends in the catch.
            int xpAmount = Integer.parseInt(xpAmountField.func_146179_b());
            // A removal is sent as a negative amount: 25 with Remove XP sends -25. Negating
            // -2147483648 overflows back to the same value.
            if (!add) xpAmount = -xpAmount;
            // The arguments are name, XP delta, level delta and reset flag; the level delta is 0,
            // so this request carries an XP change only.
            SlayCraftMod.NETWORK.sendToServer(new ModifyPlayerResourcesPacket(playerName, xpAmount, 0, false));
        } catch (NumberFormatException e) {
            Minecraft.func_71410_x().field_71439_g.func_146105_b(new StringTextComponent("Invalid XP value!"), false);
        }
    }

    // Method to modify player Level with error handling
    private void modifyLevel(boolean add) {
        String playerName = playerNameField.func_146179_b().trim();
        if (playerName.isEmpty()) {
            Minecraft.func_71410_x().field_71439_g.func_146105_b(new StringTextComponent("Player name cannot be empty!"), false);
            return;
        }

        try {
            int levelAmount = Integer.parseInt(xpAmountField.func_146179_b());
            if (!add) levelAmount = -levelAmount;
            // Same as the XP handler, but the amount goes in the level slot and the XP slot gets
            // 0.
            SlayCraftMod.NETWORK.sendToServer(new ModifyPlayerResourcesPacket(playerName, 0, levelAmount, false));
        } catch (NumberFormatException e) {
            Minecraft.func_71410_x().field_71439_g.func_146105_b(new StringTextComponent("Invalid Level value!"), false);
        }
    }

    // Method to reset player resources
    private void resetPlayerResources() {
        String playerName = playerNameField.func_146179_b().trim();
        if (playerName.isEmpty()) {
            Minecraft.func_71410_x().field_71439_g.func_146105_b(new StringTextComponent("Player name cannot be empty!"), false);
            return;
        }

        // Both deltas are zero and the reset flag is true, so the amount field is neither read nor
        // checked.
        SlayCraftMod.NETWORK.sendToServer(new ModifyPlayerResourcesPacket(playerName, 0, 0, true));
    }

    // Method to send the sync packet to the player
    private void sendSyncPacket(PlayerEntity player, PlayerResources playerResources) {
        // The cast requires a server-side player; a client PlayerEntity would throw
        // ClassCastException. Level, XP, first-time flag, class and skills are read from
        // playerResources at the moment of the call.
        SlayCraftMod.NETWORK.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player),
                new SyncPlayerDataPacket(playerResources.getLevel(), playerResources.getXP(),
                        playerResources.isFirstTime(), playerResources.getPlayerClass(), playerResources.getSkills()));
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // While a text field is focused, key presses but Escape go to the text fields
        if (keyCode != GLFW.GLFW_KEY_ESCAPE && (playerNameField.func_230999_j_() || xpAmountField.func_230999_j_())) {
            // Because of ||, the second field sees the key only when the first field does not
            // consume it.
            return playerNameField.func_231046_a_(keyCode, scanCode, modifiers) || xpAmountField.func_231046_a_(keyCode, scanCode, modifiers);
        }
        // Swallow the inventory key
        if (keyCode == Minecraft.func_71410_x().field_71474_y.field_151445_Q.getKey().func_197937_c()) {
            return true;  // Prevent 'E' key from closing the screen
        }

        // Escape always reaches the superclass handler, even while a field is focused.
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);

        // The 220 pixel panel is centred by subtracting its size before halving; on a 480 by 270
        // screen it spans x 130 to 350 and y 25 to 245.
        int centerX = (this.field_230708_k_ - 220) / 2;
        int centerY = (this.field_230709_l_ - 220) / 2;

        // Draw the background panel for admin GUI without textures
        func_238467_a_(matrixStack, centerX, centerY, centerX + 220, centerY + 220, 0x99000000);  // Semi-transparent background
        // The superclass draws after the panel and before the text fields, so the fields end up on
        // top.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        // The heading is 50 pixels above the centre, 10 pixels above the name field.
        func_238471_a_(matrixStack, this.field_230712_o_, "Admin Control Panel", this.field_230708_k_ / 2, this.field_230709_l_ / 2 - 50, 0xFFFFFF);

        playerNameField.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        xpAmountField.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        // The same centring rule with a width of 210: on a 480 wide screen this rectangle covers x
        // 135 to 345.
        int centerX = (this.field_230708_k_ - 210) / 2;
        int centerY = (this.field_230709_l_ - 220) / 2;

        // No texture, just a drawn background
        func_238467_a_(matrixStack, centerX, centerY, centerX + 210, centerY + 220, 0x99000000);  // Semi-transparent dark background
    }

    @Override
    public boolean func_231177_au__() {
        return false;  // Don't pause the game while this screen is open
    }
}
