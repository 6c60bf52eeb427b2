/*
 * A client screen that edits a fish plaque's display scale and tilt, and shows a live 3D preview
 * of the plaque block with its fish. On init it builds a preview entity from the plaque's fish
 * stack, then adds a scale slider, three tilt buttons and a close button. Each slider or button
 * change writes the new value into the local block entity and sends the scale and rotation to the
 * server through PacketUpdatePlaque. Each frame draws the background, the preview, the widgets and
 * then a scaled title. The preview reads scale and rotation from the block entity, so it follows
 * changes at once.
 */
package com.white.fish_display.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.white.fish_display.FishDisplay;
import com.white.fish_display.block.entity.FishPlaqueBlockEntity;
import com.white.fish_display.network.PacketUpdatePlaque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class FishPlaqueScreen extends Screen {

    private final FishPlaqueBlockEntity plaque;

    /**
     * These match the bounds the server clamps to in PacketUpdatePlaque, and the slider maps its
     * 0..1 position linearly onto this range.
     */
    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 2.5f;

    // --- CALIBRAZIONE POSIZIONE BASE ---
    // Modifica questi valori per spostare il pesce nel tuo GUI
    private static final float BASE_X = 0.0f;
    private static final float BASE_Y = 0.2f; // Sale su/giù
    private static final float BASE_Z = 0.5f;

    // --- CALIBRAZIONE OFFSET DINAMICI ---
    // Correzione per le rotazioni a +90° e -90°
    private static final float OFFSET_FACING_UP = -0.3f;
    /**
     * renderPreview applies this only when rotationX is within 0.1 of -90, and it moves along Z,
     * while the up offset moves along Y.
     */
    private static final float OFFSET_FACING_DOWN = -0.5f;
    // ------------------------------------

    private Entity cachedEntity;

    public FishPlaqueScreen(FishPlaqueBlockEntity plaque) {
        super(Component.m_237113_("Configure Plaque"));
        this.plaque = plaque;
    }

    @Override
    protected void m_7856_() {
        // The preview entity is built once here rather than per frame, and it stays null when no
        // entity type matches the fish, which makes renderPreview draw only the block.
        this.cachedEntity = createPreviewEntity();

        int btnW = 70;
        int h = 20;
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;
        int controlY = cy + 80;

        // Slider
        double initialSlider = (plaque.getScale() - MIN_SCALE) / (MAX_SCALE - MIN_SCALE);
        // The clamp keeps a stored scale outside MIN..MAX from putting the slider out of range;
        // for example, scale 1.0 gives (1.0 - 0.1) / 2.4 = 0.375.
        initialSlider = Math.max(0, Math.min(1, initialSlider));

        AbstractSliderButton scaleSlider = new AbstractSliderButton(cx - 100, controlY - 25, 200, 20, Component.m_237113_("Scale"), initialSlider) {
            @Override
            protected void m_5695_() {
                // This maps the slider position back to a scale, for example 0.5 becomes 0.1 + 0.5
                // * 2.4 = 1.3, shown as "1.3x".
                float val = (float) (MIN_SCALE + (this.f_93577_ * (MAX_SCALE - MIN_SCALE)));
                this.m_93666_(Component.m_237113_("Scale: " + String.format("%.1fx", val)));
            }
            @Override
            protected void m_5697_() {
                // This passes the raw 0..1 slider position, and sendUpdate turns it into a scale.
                sendUpdate(this.f_93577_);
            }
        };
        // The label is set here from the stored scale so it reads the same as the labels the
        // slider writes when moved.
        scaleSlider.m_93666_(Component.m_237113_("Scale: " + String.format("%.1fx", plaque.getScale())));
        this.m_142416_(scaleSlider);

        int rotY = controlY + 25;

        // 3 Bottoni
        this.m_142416_(Button.m_253074_(Component.m_237113_("Down (-90°)"), b -> {
            // The rotation is stored locally first, and -1 tells sendUpdate to resend the current
            // scale, so the packet carries the new tilt with the scale unchanged.
            plaque.setRotationX(-90); sendUpdate(-1);
        }).m_252987_(cx - btnW * 3 / 2, rotY, btnW, h).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Center (0°)"), b -> {
            plaque.setRotationX(0); sendUpdate(-1);
        }).m_252987_(cx - btnW/2, rotY, btnW, h).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Up (+90°)"), b -> {
            plaque.setRotationX(90); sendUpdate(-1);
        }).m_252987_(cx + btnW/2, rotY, btnW, h).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> this.m_7379_())
                .m_252987_(cx - 50, rotY + 30, 100, h).m_253136_());
    }

    private void sendUpdate(double sliderVal) {
        float scaleToSend;
        // A slider position is never -1 because it lies in 0..1, so -1 marks a rotation-only
        // update that keeps the stored scale.
        if (sliderVal == -1) scaleToSend = plaque.getScale();
        else scaleToSend = (float) (MIN_SCALE + (sliderVal * (MAX_SCALE - MIN_SCALE)));

        FishDisplay.NETWORK.sendToServer(new PacketUpdatePlaque(plaque.m_58899_(), scaleToSend, plaque.getRotationX()));
        // The local copy is updated right after sending so the preview shows the new scale without
        // waiting for the server's block update.
        plaque.setScale(scaleToSend);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        // The preview is drawn after the background and before super, so the widgets paint over
        // the preview box.
        renderPreview(guiGraphics, f_96543_ / 2, f_96544_ / 2 - 20, 60);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

        PoseStack titlePose = guiGraphics.m_280168_();
        titlePose.m_85836_();
        float titleScale = 1.5f;
        titlePose.m_85841_(titleScale, titleScale, titleScale);
        // The coordinates are divided by the title scale because the pose is scaled by 1.5; for
        // example, a width of 320 gives 160 / 1.5 = 106, which lands at about 159 on screen, near
        // the centre.
        int adjustedX = (int) ((this.f_96543_ / 2) / titleScale);
        int adjustedY = (int) ((this.f_96544_ / 2 - 110) / titleScale);
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, adjustedX, adjustedY, 0xFFFFFF);
        titlePose.m_85849_();
    }

    private void renderPreview(GuiGraphics guiGraphics, int x, int y, int radius) {
        // This is a translucent dark 120-pixel square around the preview point, with a fixed
        // half-size of 60 that does not depend on radius.
        guiGraphics.m_280509_(x - 60, y - 60, x + 60, y + 60, 0x80000000);
        PoseStack pose = guiGraphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(x, y, 100.0F);
        // This turns model units into radius pixels, with Z negated.
        pose.m_85841_(radius, radius, -radius);

        Lighting.m_166384_();

        // 1. Render Blocco
        pose.m_85836_();
        pose.m_85841_(1.5f, 1.5f, 1.5f);
        Minecraft.m_91087_().m_91291_().m_269128_(new ItemStack(plaque.m_58900_().m_60734_()), ItemDisplayContext.FIXED, 15728880, OverlayTexture.f_118083_, pose, guiGraphics.m_280091_(), Minecraft.m_91087_().f_91073_, 0);
        pose.m_85849_();

        // 2. Render Pesce
        if (cachedEntity != null) {
            pose.m_85836_();

            // A. Posizione Base (Calibrabile sopra)
            pose.m_252880_(BASE_X, BASE_Y, BASE_Z);

            // B. Offset Rotoidi
            float rotX = plaque.getRotationX();
            // The comparison uses a tolerance because rotationX is a float, and only angles near
            // the ±90 presets get an extra offset, so every other angle uses the base position
            // alone.
            if (Math.abs(rotX - 90) < 0.1f) pose.m_252880_(0, OFFSET_FACING_UP, 0);
            else if (Math.abs(rotX + 90) < 0.1f) pose.m_85837_(0.0, 0.0, OFFSET_FACING_DOWN);

            // C. Scala
            float scale = plaque.getScale();
            // Scale is applied after the translations, so the offsets stay in unscaled units and
            // only the fish model grows.
            pose.m_85841_(scale, scale, scale);

            // D. Rotazione Personalizzata dal plaque (usando rotationX)
            pose.m_252781_(Axis.f_252529_.m_252977_(rotX));
            // These fixed turns of 90 about Y and 270 about Z sit after the tilt in the stack, so
            // they orient the model in its own frame before the plaque tilt about X acts on the
            // result.
            pose.m_252781_(Axis.f_252436_.m_252977_(90));
            pose.m_252781_(Axis.f_252403_.m_252977_(270));

            EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
            // A dispatcher render flag is switched off for this draw and switched back on right
            // after, so the preview does not leave it disabled for world rendering.
            dispatcher.m_114468_(false);
            dispatcher.m_114384_(cachedEntity, 0, 0, 0, 0, 1, pose, guiGraphics.m_280091_(), 15728880);
            dispatcher.m_114468_(true);
            pose.m_85849_();
        }

        // This flushes the buffered draws while the preview pose is still pushed, before the pose
        // is popped and GUI lighting is restored.
        guiGraphics.m_280262_();
        pose.m_85849_();
        Lighting.m_84931_();
    }

    /**
     * The fish item maps to an entity type in three steps: first six items are checked directly,
     * then an entity registered under the item's own id, then that id with "_bucket" removed. It
     * returns null for an empty stack or when nothing matches.
     */
    private Entity createPreviewEntity() {
        ItemStack stack = plaque.getFish();
        if (stack.m_41619_()) return null;
        EntityType<?> type = null;
        Item item = stack.m_41720_();
        ResourceLocation itemKey = ForgeRegistries.ITEMS.getKey(item);

        if (item == Items.f_42526_) type = EntityType.f_20556_;
        else if (item == Items.f_42527_) type = EntityType.f_20519_;
        else if (item == Items.f_42528_) type = EntityType.f_20489_;
        else if (item == Items.f_42529_) type = EntityType.f_20516_;
        else if (item == Items.f_151057_) type = EntityType.f_147039_;
        else if (item == Items.f_220210_) type = EntityType.f_217013_;
        else if (itemKey != null) {
            if (ForgeRegistries.ENTITY_TYPES.containsKey(itemKey)) type = ForgeRegistries.ENTITY_TYPES.getValue(itemKey);
            else if (itemKey.m_135815_().endsWith("_bucket")) {
                // Prova a ricavare l'entità dal nome del secchio (es. "x_bucket" -> "x")
                ResourceLocation derived = new ResourceLocation(itemKey.m_135827_(), itemKey.m_135815_().replace("_bucket", ""));
                // For example, "x_bucket" resolves to "x" in the same namespace, but replace
                // removes every "_bucket" in the path, not only the trailing one.
                if (ForgeRegistries.ENTITY_TYPES.containsKey(derived)) type = ForgeRegistries.ENTITY_TYPES.getValue(derived);
            }
        }
        if (type == null) return null;
        // The entity is created against the client level but the code shown never adds it to that
        // level, so it is only drawn.
        Entity entity = type.m_20615_(Minecraft.m_91087_().f_91073_);
        if (entity != null) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null) {
                // The entity's current data is saved, the stored EntityTag compound (NBT type 10)
                // is merged over it, and the result is loaded back, so keys missing from the item
                // keep their defaults, and any failure leaves the entity as created.
                if (tag.m_128425_("EntityTag", 10)) { try { CompoundTag e = new CompoundTag(); entity.m_20223_(e); e.m_128391_(tag.m_128469_("EntityTag")); entity.m_20258_(e); } catch (Exception ignored) {} }
                if (entity instanceof Axolotl ax && tag.m_128441_("Variant")) ax.m_28464_(Axolotl.Variant.m_262843_(tag.m_128451_("Variant")));
                // The int (NBT type 3) under BucketVariantTag is written into the saved data as
                // Variant and then loaded back into the fish.
                if (entity instanceof TropicalFish tf && tag.m_128425_("BucketVariantTag", 3)) { try { CompoundTag e = new CompoundTag(); tf.m_20223_(e); e.m_128405_("Variant", tag.m_128451_("BucketVariantTag")); tf.m_20258_(e); } catch (Exception ignored) {} }
            }
        }
        return entity;
    }

    @Override public boolean m_7043_() { return false; }
}
