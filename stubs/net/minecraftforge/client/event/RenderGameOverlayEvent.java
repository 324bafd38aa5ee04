// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    private final MatrixStack matrixStack;
    private final MainWindow window;

    public RenderGameOverlayEvent(MatrixStack matrixStack, MainWindow window) {
        this.matrixStack = matrixStack;
        this.window = window;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public MainWindow getWindow() {
        return window;
    }

    /**
     * Text here carries no left or right line lists, unlike Forge's, which collects the overlay's
     * text lines.
     */
    public static class Text extends RenderGameOverlayEvent {
        public Text(MatrixStack matrixStack, MainWindow window) {
            super(matrixStack, window);
        }
    }
}
