/*
 * Raises the damage a player deals while holding one of the mod's silver tools in the main hand,
 * by changing the amount in Forge's LivingHurtEvent. onLivingHurt checks the attacker and the held
 * stack, uses isSilverWeapon for the item test, then scales the amount by target kind and may set
 * undead targets on fire.
 */
package net.solrato.github.io.puresilvermod.events;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solrato.github.io.puresilvermod.item.PureSilverModItems;

@Mod.EventBusSubscriber(modid = "puresilvermod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SilverToolDamageHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        var source = event.getSource();

        // Only hits whose responsible entity is a player are changed; all other damage sources
        // keep their amount.
        if (source.getEntity() instanceof Player player) {
            var heldItem = player.getMainHandItem();

            if (isSilverWeapon(heldItem)) {
                var target = event.getEntity();

                // Buff against normal monsters
                if (target instanceof Monster) {
                    event.setAmount(event.getAmount() * 2.0F);
                }

                // Buff against undead/phantoms: extra damage and set on fire
                if (target.getType().is(EntityTypeTags.UNDEAD) ||
                        target.getType() == EntityType.PHANTOM) {
                    // Both checks can apply to one target: a Monster that is also undead goes from
                    // 10 to 20 to 24.
                    event.setAmount(event.getAmount() * 1.2F);
                    target.setRemainingFireTicks(180); // 9 seconds of burn
                }
            }
        }
    }

    /**
     * Matches any of five silver tools, so the pickaxe, shovel and hoe get the same bonus as the
     * sword and axe.
     */
    private static boolean isSilverWeapon(ItemStack item) {
        return item.is(PureSilverModItems.SILVER_SWORD.get()) ||
               item.is(PureSilverModItems.SILVER_AXE.get()) ||
               item.is(PureSilverModItems.SILVER_PICKAXE.get()) ||
               item.is(PureSilverModItems.SILVER_SHOVEL.get()) ||
               item.is(PureSilverModItems.SILVER_HOE.get());
    }
}
