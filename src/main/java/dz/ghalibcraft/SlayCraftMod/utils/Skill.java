package dz.ghalibcraft.SlayCraftMod.utils;

import java.util.Objects;

/**
 * A skill the player can use from the skill wheel.
 * Skills read back from NBT or from packets are new objects, so two skills are equal when their name and description are.
 */
public class Skill {
    public final String name;
    public final String description;

    public Skill(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Skill)) return false;
        Skill skill = (Skill) o;
        // Objects.equals treats two null names, or two null descriptions, as equal.
        return Objects.equals(name, skill.name) && Objects.equals(description, skill.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal skills hash alike.
        return Objects.hash(name, description);
    }

    @Override
    public String toString() {
        // PlayerResourcesTest compares against this exact form, e.g. Skill{name='Smell',
        // description='Tracks demons'}.
        return "Skill{name='" + name + "', description='" + description + "'}";
    }
}
