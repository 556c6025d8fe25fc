/*
 * Draws a photosensitivity meter on the client's HUD. After the whole overlay has rendered,
 * onGameOverlayPost looks up the local player's traits capability. If the player has the
 * photosensitive trait, drawPhotoSensitiveBar binds OVERLAY and draws sprites from it through
 * drawTexturedModalRect, which emits one textured quad in screen pixels. drawRedBlur is a separate
 * routine that draws REDBLUR as a full-screen quad.
 */
package gunn.modtraits.mod.event;

import gunn.modtraits.mod.capabilities.ITraits;
import gunn.modtraits.mod.capabilities.TraitsProvider;
import gunn.modtraits.mod.trait.Trait;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientEvents {

    /**
     * Sprite sheet for the meter. drawPhotoSensitiveBar binds it before drawing because
     * drawTexturedModalRect binds no texture itself.
     */
    protected static final ResourceLocation OVERLAY = new ResourceLocation("modtraits:textures/gui/overlay.png");
    protected static final ResourceLocation REDBLUR = new ResourceLocation("modtraits:textures/misc/redblur.png");

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onGameOverlayPost(RenderGameOverlayEvent.Post event) {
        int w = event.getResolution().func_78326_a();
        int h = event.getResolution().func_78328_b();

        // The ALL check limits drawing to the post event for the whole overlay rather than one per
        // element, and the capability check guards the getCapability call below.
        if(event.getType() == RenderGameOverlayEvent.ElementType.ALL && Minecraft.func_71410_x().field_71439_g.hasCapability(TraitsProvider.TRAITS_CAP, null)) {
            ITraits playerTraits = Minecraft.func_71410_x().field_71439_g.getCapability(TraitsProvider.TRAITS_CAP, null);

            if(playerTraits.hasTrait("photosensitive")) {
                drawPhotoSensitiveBar(w / 2 + 240, h, playerTraits);
            }
        }
    }

    /**
     * Stretches REDBLUR over a quad from the origin to the resolution's two extents at depth -90,
     * with UV running 0 to 1 across it. The blend function is set to SRC_ALPHA /
     * ONE_MINUS_SRC_ALPHA between the two GlStateManager calls that bracket the draw.
     */
    private void drawRedBlur(ScaledResolution scaledRes) {
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(REDBLUR);
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        vertexbuffer.func_181662_b(0.0D, scaledRes.func_78328_b(), -90.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
        vertexbuffer.func_181662_b(scaledRes.func_78326_a(), scaledRes.func_78328_b(), -90.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        vertexbuffer.func_181662_b(scaledRes.func_78326_a(), 0.0D, -90.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        vertexbuffer.func_181662_b(0.0D, 0.0D, -90.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179084_k();
    }

    private void drawPhotoSensitiveBar(int width, int height, ITraits playerTraits) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(OVERLAY);
        Trait sunTrait = playerTraits.getTrait("photosensitive");
        Minecraft.func_71410_x().field_71424_I.func_76320_a("ptraits-photosensitive-overlay");

        // The fill is measured in twentieths of the timer, and each term is truncated separately.
        // For example, max 1200 and current 610 give 60 - 30 = 30, so the fill is drawn 31 pixels
        // tall from y 41 and texture row 29. Its bottom edge stays at y 72 as it grows.
        int barFilled = ((sunTrait.getMaxTime()/20) - (sunTrait.getCurrentTime()/20));


        // Nothing is drawn once the timer is at or above its maximum. Between zero and the maximum
        // the frame and fill show. At zero or below, a 29 by 64 sprite from texture column 26
        // replaces them.
        if(sunTrait.getCurrentTime() < sunTrait.getMaxTime()) {
            if (sunTrait.getCurrentTime() > 0) {
                drawTexturedModalRect(9, 10, 0, 0, 14, 64);

                drawTexturedModalRect(10, 71 - barFilled, 14, 59 - barFilled, 11, 1 + barFilled);

            } else {
                drawTexturedModalRect(2, 10, 26, 0, 29, 64);
            }
        }
    }

    /**
     * Texture offsets are in pixels and are scaled by 0.00390625 (1/256), so a 14 by 64 region at
     * (0,0) maps to u 0 to 0.0547 and v 0 to 0.25. Vertices go bottom-left, bottom-right,
     * top-right, top-left at depth 0, and the caller must bind the texture first.
     */
    private void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height)
    {
        float uPerPixel = 0.00390625F;
        float vPerPixel = 0.00390625F;
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        vertexbuffer.func_181662_b(x, y + height, 0.0D).func_187315_a(textureX * uPerPixel, (textureY + height) * vPerPixel).func_181675_d();
        vertexbuffer.func_181662_b(x + width, y + height, 0.0D).func_187315_a((textureX + width) * uPerPixel, (textureY + height) * vPerPixel).func_181675_d();
        vertexbuffer.func_181662_b(x + width, y, 0.0D).func_187315_a((textureX + width) * uPerPixel, textureY * vPerPixel).func_181675_d();
        vertexbuffer.func_181662_b(x, y, 0.0D).func_187315_a(textureX * uPerPixel, textureY * vPerPixel).func_181675_d();
        tessellator.func_78381_a();
    }
}
