// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * Pufferfish, salmon, cod and tadpole are plain entities here with no data of their own; the
     * game has a class for each.
     */
    public static final EntityType<Entity> f_20556_ = register("pufferfish", Entity::new);
    public static final EntityType<Entity> f_20519_ = register("salmon", Entity::new);
    public static final EntityType<Entity> f_20489_ = register("cod", Entity::new);
    public static final EntityType<TropicalFish> f_20516_ = register("tropical_fish", TropicalFish::new);
    public static final EntityType<Axolotl> f_147039_ = register("axolotl", Axolotl::new);
    public static final EntityType<Entity> f_217013_ = register("tadpole", Entity::new);
    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) { this.factory = factory; }

    private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory) {
        EntityType<T> type = new EntityType<>(factory);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
        return type;
    }

    /** Loads this class, so that its types are registered before any lookup. */
    public static void bootstrap() {}
    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
