/*
 * Applies the gameplay effects of player traits. Each player entity gets a TraitsProvider
 * capability. On first login its trait set is cleared and one rolled trait is added, and on clone
 * the old entity's traits are passed to the new one. The tick handler drains or refills the
 * photosensitive trait's timer and the death handler resets it. The item-use handlers compare the
 * item against CommonProxy.traitCate categories and penalise diet traits through disgusted or
 * cantDigest. The tick, death and item-use handlers act only when the world's field_72995_K is
 * false.
 */
package gunn.modtraits.mod.event;

import gunn.modtraits.mod.capabilities.ITraits;
import gunn.modtraits.mod.capabilities.TraitsProvider;
import gunn.modtraits.mod.proxy.CommonProxy;
import gunn.modtraits.mod.trait.Trait;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CommonEvents {

    /**
     * Key for attaching the provider. The lookups below go through TraitsProvider.TRAITS_CAP
     * instead.
     */
    public static final ResourceLocation TRAITS_CAP = new ResourceLocation("modtrait", "traits");

    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent.Entity event) {
        // Non-player entities get no provider, so the hasCapability checks in the other handlers
        // fail for them.
        if (!(event.getEntity() instanceof EntityPlayer)) return;
        event.addCapability(TRAITS_CAP, new TraitsProvider());
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if(!event.player.field_70170_p.field_72995_K && event.player.hasCapability(TraitsProvider.TRAITS_CAP, null)) {
            ITraits playerTraits = event.player.getCapability(TraitsProvider.TRAITS_CAP, null);

            if (playerTraits.hasTrait("photosensitive")) {
                Trait sunTrait = playerTraits.getTrait("photosensitive");

                // The timer drains only while both world checks on the block at eye height pass
                // and the timer is still above zero. It goes down one step per tick, plus a second
                // step when the HEAD slot check holds. Otherwise it refills by three upTime calls
                // per tick while it is below the maximum.
                if(event.player.func_130014_f_().func_175678_i(new BlockPos(event.player.field_70165_t, event.player.field_70163_u + event.player.func_70047_e(), event.player.field_70161_v))
                        && event.player.field_70170_p.func_72935_r()
                        && sunTrait.getCurrentTime() > 0) {
                    sunTrait.downTime();
                    if(event.player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b())
                        sunTrait.downTime();
                }
                else if(sunTrait.getCurrentTime() < sunTrait.getMaxTime()) {
                    sunTrait.upTime();
                    sunTrait.upTime();
                    sunTrait.upTime();
                }

                // This runs after the drain, so the call happens on the very tick the timer
                // reaches zero and on every tick after while it stays there.
                if (sunTrait.getCurrentTime() <= 0) {
                    event.player.func_70015_d(2);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerDeath(LivingDeathEvent event) {
        if(!event.getEntity().field_70170_p.field_72995_K && event.getEntity() instanceof EntityPlayer &&
                event.getEntity().hasCapability(TraitsProvider.TRAITS_CAP, null)) {
            ITraits playerTraits =  event.getEntity().getCapability(TraitsProvider.TRAITS_CAP, null);
            // Only the photosensitive timer is reset on death; other traits keep their state.
            if(playerTraits.hasTrait("photosensitive")) {
                Trait sunTrait = playerTraits.getTrait("photosensitive");
                sunTrait.resetTimer();
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onItemUseStart(LivingEntityUseItemEvent.Start event) {
        if(!event.getEntity().field_70170_p.field_72995_K && event.getEntity() instanceof EntityPlayer && event.getEntity().hasCapability(TraitsProvider.TRAITS_CAP, null)) {
            ITraits playerTraits =  event.getEntity().getCapability(TraitsProvider.TRAITS_CAP, null);

            // The else-if chain applies only the first matching diet trait. Vegetarianism rejects
            // flesh and meatatarianism rejects plants. Veganism rejects any ItemFood or by-product
            // unless isPlant is true, so a food that is also a plant passes.
            if (playerTraits.hasTrait("vegetarianism") && CommonProxy.traitCate.isFlesh(event.getItem().func_77973_b())) disgusted((EntityPlayer) event.getEntity(), event);
            else if(playerTraits.hasTrait("veganism") && (event.getItem().func_77973_b() instanceof ItemFood || CommonProxy.traitCate.isByProduct(event.getItem().func_77973_b())) && !CommonProxy.traitCate.isPlant(event.getItem().func_77973_b())) disgusted((EntityPlayer) event.getEntity(), event);
            else if (playerTraits.hasTrait("meatatarianism") && CommonProxy.traitCate.isPlant(event.getItem().func_77973_b())) disgusted((EntityPlayer) event.getEntity(), event);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        // Only ItemFood items reach cantDigest, whose cast relies on this check.
        if(!event.getEntity().field_70170_p.field_72995_K && event.getEntity() instanceof EntityPlayer && event.getEntity().hasCapability(TraitsProvider.TRAITS_CAP, null) && event.getItem().func_77973_b() instanceof ItemFood) {
            ITraits playerTraits =  event.getEntity().getCapability(TraitsProvider.TRAITS_CAP, null);

            // Carnivore is checked first, so a player with both traits is judged only as a
            // carnivore and punished for non-flesh food. Herbivore punishes any food that is not a
            // plant.
            if (playerTraits.hasTrait("carnivore")) {
                if(!CommonProxy.traitCate.isFlesh(event.getItem().func_77973_b()))
                    cantDigest(event.getItem(), (EntityPlayer) event.getEntity());
            } else if (playerTraits.hasTrait("herbivore") && !CommonProxy.traitCate.isPlant(event.getItem().func_77973_b()))
                cantDigest(event.getItem(), ((EntityPlayer)  event.getEntity()));
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        NBTTagCompound nbt =  event.player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
        // firstTime is true unless the loggedInPreviously flag was stored as true in the persisted
        // compound.
        boolean firstTime = !nbt.func_74767_n("loggedInPreviously");

        if(firstTime) {
            // Clearing first leaves the capability holding exactly the rolled trait, or nothing
            // when rollTraits returns null.
            event.player.getCapability(TraitsProvider.TRAITS_CAP, null).removeAll();
            Trait trait =  CommonProxy.traitList.rollTraits();

            if(trait!=null) event.player.getCapability(TraitsProvider.TRAITS_CAP, null).add(trait);

            System.out.println("TRAITIFIED");
            nbt.func_74757_a("loggedInPreviously", true);
            // Writing the compound back under PERSISTED_NBT_TAG stores the flag so later logins
            // skip the roll.
            event.player.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, nbt);
        }
    }

    @SubscribeEvent
    public void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
        ITraits playerTraits = event.getEntityPlayer().getCapability(TraitsProvider.TRAITS_CAP, null);
        // Each trait of the old entity is passed to the new entity's add, carrying the rolled
        // traits over to the new player entity.
        for (Trait trait : event.getOriginal().getCapability(TraitsProvider.TRAITS_CAP, null).get()) playerTraits.add(trait);
    }

    /**
     * Takes back what the food gave. Each of the two values read from func_71024_bL() is set to
     * its current value minus the food's matching amount, for example 18 - 6 = 12. Three effects
     * are then applied for 300 ticks each.
     */
    private void cantDigest(ItemStack itemStack, EntityPlayer player) {
        ItemFood food = (ItemFood) itemStack.func_77973_b();
        player.func_71024_bL().func_75114_a(player.func_71024_bL().func_75116_a()-(food.func_150905_g(itemStack)));
        player.func_71024_bL().func_75119_b(player.func_71024_bL().func_75115_e()-(food.func_150906_h(itemStack)));

        player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 300));
        player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 300));
        player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 300));
    }

    /**
     * At a func_75116_a() value of 6 or less, only the 150-tick effect applies. Above 6 the player
     * also gets func_71040_bB(true) and the event is cancelled, which for a Start event stops the
     * item use from beginning.
     */
    private void disgusted(EntityPlayer player, Event event) {
        if(player.func_71024_bL().func_75116_a()<=6) player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 150));
        else {
            player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 150));
            player.func_71040_bB(true);
            event.setCanceled(true);
        }
    }
}
