/*
 * Item subclass that only passes its properties on to Item.
 */
package net.solrato.github.io.purificationbraziermod;

import net.minecraft.world.item.Item;

public class SacredOilItem extends Item {
    public SacredOilItem(Properties properties) {
        super(properties);
    }
}
