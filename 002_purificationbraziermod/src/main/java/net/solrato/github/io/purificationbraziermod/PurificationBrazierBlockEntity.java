/*
 * Runs a brazier that turns the item in its input slot into a result while burning sacred oil from
 * the fuel slot. Each tick call checks the input with hasRecipe and refuels when burnTime is zero.
 * While fuel burns, it adds a fire-state speed to progress and 0.5 to purification. At
 * maxProgress, craftItem picks the output from the purification reached and both counters restart.
 * cycleFireState sets that speed, and tick combines it with isLit into the block's FIRE_LEVEL
 * property. The Forge item capability and the furnace menu, through BrazierContainer, share the
 * same three slots, and the counters persist in NBT.
 */
package net.solrato.github.io.purificationbraziermod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PurificationBrazierBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Three slots, indexed by SLOT_INPUT, SLOT_FUEL and SLOT_RESULT. The capability, the menu
     * container, drops and crafting all read this one handler.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(3);

    protected static final int SLOT_INPUT = 0;
    protected static final int SLOT_FUEL = 1;
    protected static final int SLOT_RESULT = 2;

    public boolean isLit = false;

    /**
     * Empty until onLoad wraps the handler, so getCapability hands out an empty optional before
     * the entity is loaded.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Ticks of fuel left. It counts down by one per lit tick and is refilled from fuelBurnTime
     * when sacred oil is consumed.
     */
    private int burnTime = 0;

    private int fuelBurnTime = 0;

    /**
     * A double because the LOW speed adds 0.5 per tick. It reaches 100 after 200 burning ticks at
     * LOW, 100 at MEDIUM and 67 at HIGH (67 × 1.5 = 100.5).
     */
    private double progress = 0;
    private int maxProgress = 100;

    /**
     * Grows 0.5 per burning tick whatever the fire state, so at craft time it is half the ticks
     * spent. That gives 100 at LOW, 50 at MEDIUM and 33.5 at HIGH, which getCookedVariant maps to
     * cooked, overcooked and burnt.
     */
    private double purification = 0;

    public enum FireState { LOW, MEDIUM, HIGH }
    private FireState fireState = FireState.LOW;

    /**
     * Exposes four ints to the menu in the order burnTime, fuelBurnTime, progress, maxProgress.
     * Progress is truncated, so 67.5 is sent as 67; any other index reads 0 and ignores writes.
     */
    protected final ContainerData data = new ContainerData(){
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> burnTime;
                case 1 -> fuelBurnTime;
                case 2 -> (int) progress;
                case 3 -> maxProgress;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> burnTime = value;
                case 1 -> fuelBurnTime = value;
                case 2 -> progress = value;
                case 3 -> maxProgress = value;
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    };

    public PurificationBrazierBlockEntity(BlockPos pos, BlockState state) {
        super(PurificationBrazierMod.PURIFICATION_BRAZIER_BE.get(), pos, state);
    }

    /**
     * Steps LOW to MEDIUM to HIGH and back to LOW. It writes FIRE_LEVEL 2, 3 or 1 at once, so the
     * block shows the change before the next tick rewrites it from isLit.
     */
    public void cycleFireState() {
        int newFireLevel;

        switch (fireState) {
            case LOW:
                fireState = FireState.MEDIUM;
                newFireLevel = 2;
                break;
            case MEDIUM:
                fireState = FireState.HIGH;
                newFireLevel = 3;
                break;
            case HIGH:
                fireState = FireState.LOW;
                newFireLevel = 1;
                break;
            default:
                newFireLevel = 1;
                break;
        }

        if (level != null) {
            level.setBlock(
                    worldPosition,
                    getBlockState().setValue(PurificationBrazierBlock.FIRE_LEVEL, newFireLevel),
                    Block.UPDATE_ALL
            );
        }
        setChanged();
    }


    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Created here rather than at field time, so the capability is offered only once the
        // entity has loaded.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating tells holders of the optional that the handler is gone once the entity's
        // capabilities are dropped.
        lazyItemHandler.invalidate();
    }

    public void drops() {
        // Copies each slot's stack into a temporary container because Containers.dropContents
        // takes a Container, not an item handler.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        assert level != null;
        Containers.dropContents(level, worldPosition, inventory);
    }

    @Override
    public @NotNull Component getDisplayName() {
        return Component.translatable("purification_brazier");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, @NotNull Inventory inv, @NotNull Player player) {
        // The menu wraps the same handler through BrazierContainer, so moving items in the furnace
        // screen changes the brazier's slots directly, while data feeds its counters.
        return new FurnaceMenu(id, inv, new BrazierContainer(this.itemHandler), this.data);
    }



    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider provider) {
        // Stores the enum constant's name, which loadAdditional turns back with valueOf.
        tag.putString("FireState", fireState.name());
        tag.put("inventory", itemHandler.serializeNBT(provider));
        tag.putInt("burnTime", burnTime);
        tag.putInt("fuelBurnTime", fuelBurnTime);
        tag.putDouble("progress", progress);
        tag.putDouble("purification", purification);

        super.saveAdditional(tag, provider);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider provider) {
        super.loadAdditional(tag, provider);

        // An absent FireState keeps the current state; a name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        if (tag.contains("FireState", Tag.TAG_STRING)) {
            fireState = FireState.valueOf(tag.getString("FireState"));
        }

        // Absent numeric keys read as 0, so an entry saved without them starts idle.
        itemHandler.deserializeNBT(provider, tag.getCompound("inventory"));
        burnTime = tag.getInt("burnTime");
        fuelBurnTime = tag.getInt("fuelBurnTime");
        progress = tag.getDouble("progress");
        purification = tag.getDouble("purification");
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // Speed added to progress per burning tick. The switch needs no default because it covers
        // every FireState.
        double fireMultiplier = switch (fireState) {
            case LOW -> 0.5;
            case MEDIUM -> 1.0;
            case HIGH -> 1.5;
        };

        // With no valid input the counters restart, but isLit is left as it is, so oil already lit
        // keeps burning down below.
        if (hasRecipe()) {

            isLit = true;

            // Progress only advances on ticks that start with fuel left; the tick that refuels
            // adds nothing.
            if (burnTime > 0) {

                progress += fireMultiplier;

                purification += 0.5;

                // For example, at MEDIUM the hundredth burning tick brings progress to 100 and
                // purification to 50, so raw meat comes out overcooked.
                if (progress >= maxProgress) {
                    craftItem();
                    progress = 0;
                    purification = 0;
                }
            } else {
                // Oil is taken only when burnTime has reached zero and the input has a recipe, so
                // an empty input never uses fuel.
                if (canBurnSacredOil()) {
                    consumeSacredOil();
                } else {
                    // No fuel, reset progress
                    progress = 0;
                    purification = 0;
                    isLit = false;
                }
            }
        } else {
            // No valid recipe
            progress = 0;
            purification = 0;
        }

        if (isLit) {
            // The decrement also runs on the refuelling tick. One oil therefore gives 199 progress
            // ticks before burnTime reaches 0 and the next oil is taken.
            if (burnTime > 0) {
                burnTime--;
                level.playSound(
                        null,
                        pos,
                        SoundEvents.CAMPFIRE_CRACKLE,
                        SoundSource.BLOCKS,
                        1.0F,
                        1.0F
                );
            } else {
                // Fuel is spent and nothing refilled it this tick, so the brazier goes dark and
                // the FIRE_LEVEL written below is 0.
                isLit = false;
            }
        }

        int newFireLevel;
        // FIRE_LEVEL 1 to 3 follows the fire state only while lit; 0 marks an unlit brazier
        // whatever the state.
        if (isLit) {
            newFireLevel = switch (fireState) {
                case LOW -> 1;
                case MEDIUM -> 2;
                case HIGH -> 3;
            };
        } else {
            newFireLevel = 0; // unlit
        }
        // Written every tick with UPDATE_ALL, even when the value has not changed.
        level.setBlock(pos, state.setValue(PurificationBrazierBlock.FIRE_LEVEL, newFireLevel), Block.UPDATE_ALL);

        setChanged(level, pos, state);
    }

    public boolean isLit() {
        return isLit;
    }



    // Helper methods for crafting
    private boolean hasRecipe() {
        // An input counts as a recipe only when one unit of its output would fit the result slot.
        // canInsertItemIntoOutputSlot compares item type and count, not the output's custom data.
        ItemStack input = itemHandler.getStackInSlot(SLOT_INPUT);
        if (input.isEmpty()) return false;

        var item = input.getItem();

        // Raw meats -> Step-cooked equivalents
        if (isCookable(item)) {
            // A raw input is accepted when its cooked, overcooked or burnt output would fit. The
            // real output depends on purification at craft time, so craftItem takes the input only
            // once that output has gone into the result slot.
            return canAcceptAnyCookedVariant(item);
        }

        // Bone Meal -> Purified Bone Powder
        if (item == Items.BONE_MEAL) {
            return canInsertItemIntoOutputSlot(new ItemStack(PurificationBrazierMod.PURIFIED_BONE_POWDER.get()));
        }

        // Bone -> Purified Marrow
        if (item == Items.BONE) {
            return canInsertItemIntoOutputSlot(new ItemStack(PurificationBrazierMod.PURIFIED_MARROW.get()));
        }

        // Rotten Flesh -> Purified Flesh
        if (item == Items.ROTTEN_FLESH) {
            return canInsertItemIntoOutputSlot(new ItemStack(PurificationBrazierMod.PURIFIED_FLESH.get()));
        }

        return false;
    }

    /**
     * Only the cooked, overcooked and burnt outputs of the raw item in the slot are checked.
     */
    private boolean canAcceptAnyCookedVariant(Item inputItem) {
        // For raw foods, check if any of the possible cooked variants can fit
        return canInsertItemIntoOutputSlot(new ItemStack(getCookedVariant(inputItem, 98))) ||
                canInsertItemIntoOutputSlot(new ItemStack(getCookedVariant(inputItem, 49))) ||
                canInsertItemIntoOutputSlot(new ItemStack(getCookedVariant(inputItem, 0)));
    }

    private boolean canBurnSacredOil() {
        // Only the sacred oil item counts as fuel; any other item in the fuel slot is ignored.
        ItemStack fuelStack = itemHandler.getStackInSlot(SLOT_FUEL);
        return !fuelStack.isEmpty() && fuelStack.getItem() == PurificationBrazierMod.SACRED_OIL.get();
    }

    private void consumeSacredOil() {
        // Removes one oil. fuelBurnTime keeps the full length for the menu while burnTime counts
        // it down.
        itemHandler.extractItem(SLOT_FUEL, 1, false);
        this.fuelBurnTime = 200; // 10 seconds of burn time
        this.burnTime = fuelBurnTime;
    }

    private void craftItem() {
        // The input is copied, and one is taken only once its output has gone into the result
        // slot, as an output that does not stack with the result slot is refused.
        ItemStack input = itemHandler.getStackInSlot(SLOT_INPUT).copy();

        if (input.getItem() == Items.BONE_MEAL) {
            ItemStack output = new ItemStack(PurificationBrazierMod.PURIFIED_BONE_POWDER.get());
            CompoundTag purificationData = new CompoundTag();
            // The purification reached is stored as a float under "Purification" in the output's
            // custom data, for example 50.0 for a MEDIUM craft.
            purificationData.putFloat("Purification", (float) purification);
            output.set(DataComponents.CUSTOM_DATA, CustomData.of(purificationData));
            if (itemHandler.insertItem(SLOT_RESULT, output, false).isEmpty()) itemHandler.extractItem(SLOT_INPUT, 1, false);
        }
        else if (input.getItem() == Items.BONE) {
            ItemStack output = new ItemStack(PurificationBrazierMod.PURIFIED_MARROW.get());
            CompoundTag purificationData = new CompoundTag();
            purificationData.putFloat("Purification", (float) purification);
            output.set(DataComponents.CUSTOM_DATA, CustomData.of(purificationData));
            if (itemHandler.insertItem(SLOT_RESULT, output, false).isEmpty()) itemHandler.extractItem(SLOT_INPUT, 1, false);
        }
        else if (input.getItem() == Items.ROTTEN_FLESH) {
            ItemStack output = new ItemStack(PurificationBrazierMod.PURIFIED_FLESH.get());
            CompoundTag purificationData = new CompoundTag();
            purificationData.putFloat("Purification", (float) purification);
            output.set(DataComponents.CUSTOM_DATA, CustomData.of(purificationData));
            if (itemHandler.insertItem(SLOT_RESULT, output, false).isEmpty()) itemHandler.extractItem(SLOT_INPUT, 1, false);
        }
        else if (isCookable(input.getItem())) {
            // Raw meats -> Step-cooked equivalents
            Item cookedVariant = getCookedVariant(input.getItem(), purification);
            if (itemHandler.insertItem(SLOT_RESULT, new ItemStack(cookedVariant), false).isEmpty()) itemHandler.extractItem(SLOT_INPUT, 1, false);
        }
    }

    /**
     * The seven raw foods that take the cooking path; hasRecipe and craftItem both branch on this
     * list.
     */
    private boolean isCookable(Item item) {
        return item == Items.BEEF || item == Items.PORKCHOP || item == Items.CHICKEN ||
                item == Items.MUTTON || item == Items.RABBIT || item == Items.COD ||
                item == Items.SALMON;
    }

    /**
     * Thresholds are inclusive. 98 and above gives the vanilla cooked item, 49 up to below 98 the
     * overcooked item, and anything lower the burnt item. These are the values
     * canAcceptAnyCookedVariant probes with 98, 49 and 0.
     */
    private Item getCookedVariant(Item rawFood, double purification) {
        if (purification >= 98) {
            // Perfect purification = normal cooked food
            if (rawFood == Items.BEEF) return Items.COOKED_BEEF;
            if (rawFood == Items.PORKCHOP) return Items.COOKED_PORKCHOP;
            if (rawFood == Items.CHICKEN) return Items.COOKED_CHICKEN;
            if (rawFood == Items.MUTTON) return Items.COOKED_MUTTON;
            if (rawFood == Items.RABBIT) return Items.COOKED_RABBIT;
            if (rawFood == Items.COD) return Items.COOKED_COD;
            if (rawFood == Items.SALMON) return Items.COOKED_SALMON;
        } else if (purification >= 49) {
            // Good purification = overcooked
            if (rawFood == Items.BEEF) return PurificationBrazierMod.OVERCOOKED_BEEF.get();
            if (rawFood == Items.PORKCHOP) return PurificationBrazierMod.OVERCOOKED_PORKCHOP.get();
            if (rawFood == Items.CHICKEN) return PurificationBrazierMod.OVERCOOKED_CHICKEN.get();
            if (rawFood == Items.MUTTON) return PurificationBrazierMod.OVERCOOKED_MUTTON.get();
            if (rawFood == Items.RABBIT) return PurificationBrazierMod.OVERCOOKED_RABBIT.get();
            if (rawFood == Items.COD) return PurificationBrazierMod.OVERCOOKED_COD.get();
            if (rawFood == Items.SALMON) return PurificationBrazierMod.OVERCOOKED_SALMON.get();
        } else {
            // Poor purification = burnt
            if (rawFood == Items.BEEF) return PurificationBrazierMod.BURNT_BEEF.get();
            if (rawFood == Items.PORKCHOP) return PurificationBrazierMod.BURNT_PORKCHOP.get();
            if (rawFood == Items.CHICKEN) return PurificationBrazierMod.BURNT_CHICKEN.get();
            if (rawFood == Items.MUTTON) return PurificationBrazierMod.BURNT_MUTTON.get();
            if (rawFood == Items.RABBIT) return PurificationBrazierMod.BURNT_RABBIT.get();
            if (rawFood == Items.COD) return PurificationBrazierMod.BURNT_COD.get();
            if (rawFood == Items.SALMON) return PurificationBrazierMod.BURNT_SALMON.get();
        }

        // Both callers first check isCookable, so the item passed in is one of the seven listed
        // above.
        return rawFood; // Fallback to raw (shouldn't happen)
    }

    /**
     * An empty slot always fits. Otherwise the item types must match and the counts must fit, so
     * 63 cooked beef plus 1 passes with a max stack of 64 while 64 fails.
     */
    private boolean canInsertItemIntoOutputSlot(ItemStack item) {
        ItemStack output = itemHandler.getStackInSlot(SLOT_RESULT);
        return output.isEmpty() ||
                (output.getItem() == item.getItem() &&
                        output.getCount() + item.getCount() <= output.getMaxStackSize());
    }

    // Helper container class
    public class BrazierContainer implements Container {
        /**
         * Adapts the item handler to the Container interface that FurnaceMenu takes, reading and
         * writing the handler's slots directly.
         */
        private final ItemStackHandler handler;

        public BrazierContainer(ItemStackHandler handler) {
            this.handler = handler;
        }

        @Override
        public int getContainerSize() {
            return handler.getSlots();
        }

        @Override
        public boolean isEmpty() {
            for (int i = 0; i < getContainerSize(); i++) {
                if (!handler.getStackInSlot(i).isEmpty()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public ItemStack getItem(int index) {
            return handler.getStackInSlot(index);
        }

        @Override
        public ItemStack removeItem(int index, int count) {
            // Goes through extractItem, so a request larger than the slot's stack returns only
            // what the slot holds.
            return handler.extractItem(index, count, false);
        }

        @Override
        public ItemStack removeItemNoUpdate(int index) {
            // Returns what the slot held and leaves the slot empty.
            ItemStack stack = handler.getStackInSlot(index);
            handler.setStackInSlot(index, ItemStack.EMPTY);
            return stack;
        }

        @Override
        public void setItem(int index, ItemStack stack) {
            handler.setStackInSlot(index, stack);
        }

        /**
         * Left empty, so changes made through this container do not mark the block entity changed
         * from here.
         */
        @Override
        public void setChanged() {
        }

        @Override
        public boolean stillValid(Player player) {
            // The menu stays usable until the block entity is removed; there is no distance check
            // on the player.
            return !PurificationBrazierBlockEntity.this.isRemoved();
        }

        @Override
        public void clearContent() {
            for (int i = 0; i < getContainerSize(); i++) {
                handler.setStackInSlot(i, ItemStack.EMPTY);
            }
        }
    }
}
