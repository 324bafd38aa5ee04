// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.text;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Resolves its key from assets/NAMESPACE/lang/en_us.json on the class path; an unknown key shows as itself. */
public class TranslationTextComponent extends TextComponent {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** Reads the en_us.json of a namespace; the loader does it for each mod and for minecraft. */
    public static void loadLanguage(String namespace) {
        InputStream in = TranslationTextComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) {
            return;
        }
        JsonObject entries = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
            LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
        }
    }

    @Override
    public String func_150261_e() {
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
        }
        // This uses String.format; the real component takes only %s and %n$s, and shows a faulty
        // pattern unformatted instead of throwing.
        return String.format(LANGUAGE.getOrDefault(key, key), shown);
    }
}
