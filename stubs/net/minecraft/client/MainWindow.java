// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client;

public class MainWindow {
    private final int scaledWidth;
    private final int scaledHeight;

    public MainWindow(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int func_198107_o() {
        return scaledWidth;
    }

    public int func_198087_p() {
        return scaledHeight;
    }
}
