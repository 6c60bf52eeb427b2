// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private ItemStack offhand = ItemStack.f_41583_;

    public Player(Level level) { super(null, level); }

    /**
     * The main hand is slot 0, not the selected slot.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.items.get(0) : offhand; }
    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(0, stack);
        else offhand = stack;
    }

    /** The item leaves from just below the eyes. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Empty stacks drop too, with no motion or pickup delay.
        ItemEntity item = new ItemEntity(level, x, y + 1.32, z, stack);
        level.entities.add(item);
        return item;
    }
}
