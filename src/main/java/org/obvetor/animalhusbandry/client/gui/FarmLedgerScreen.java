/*
 * Shows a two-page ledger for one animal, built from a network payload whose genetics and care
 * tags are decoded once in the constructor. The entity id in the payload is resolved to a live
 * entity only when the screen initialises, and every drawing step that needs that entity checks
 * for null and falls back to text or skips the element. Each frame draws the book background, then
 * the left page (title, gender and trait icons, model preview, appearance and care rows), then the
 * right page of stat bars, and finally the trait tooltip on top. Long care and appearance strings
 * are shrunk to fit a fixed width rather than wrapped.
 */
package org.obvetor.animalhusbandry.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_7923;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.network.AnimalDataPayload;

/**
 * Screen state is fixed at construction apart from the resolved entity; the ledger never re-reads
 * genetics or care while open, so values shown are those in the payload that opened it.
 */
public class FarmLedgerScreen extends class_437 {

    /**
     * Background drawn at 292x180, matching the texture size so it maps pixel for pixel.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("animalhusbandry", "textures/gui/farm_ledger.png");
    /**
     * Atlas for the stat bars: top 8 rows hold the empty bar, bottom 8 rows the filled bar (see
     * drawProgressBar).
     */
    private static final class_2960 BARS_TEXTURE = class_2960.method_60655("animalhusbandry", "textures/gui/progress_bar.png");
    private static final class_2960 UNFED_ICON = class_2960.method_60655("animalhusbandry", "textures/gui/ledger_ui/days_unfed.png");
    private static final class_2960 UNBRUSHED_ICON = class_2960.method_60655("animalhusbandry", "textures/gui/ledger_ui/days_unbrushed.png");

    /**
     * Side length of every square icon, also used for hover hit-testing and for indenting text to
     * the right of icons.
     */
    private static final int ICON_SIZE = 16;

    /**
     * Decoded from the payload tag in the constructor and read on every frame.
     */
    private final AnimalGenetics genetics;
    private final AnimalCareData care;
    /**
     * Kept so the entity can be looked up later, when the client world is reachable.
     */
    private final int entityId;
    /**
     * Stays null if the id does not resolve to a living entity; all uses are guarded.
     */
    private class_1309 targetEntity;

    /**
     * Panel size used for centring; equal to the texture size below.
     */
    private final int imageWidth = 292;
    private final int imageHeight = 180;
    private final int textureWidth = 292;
    private final int textureHeight = 180;

    public FarmLedgerScreen(AnimalDataPayload payload) {
        super(class_2561.method_43471("gui.animalhusbandry.farm_ledger.title"));
        // Both tags are decoded here, once, so rendering never parses NBT.
        this.genetics = AnimalGenetics.fromNBT(payload.geneticsTag());
        this.care = AnimalCareData.fromNBT(payload.careTag());
        this.entityId = payload.entityId();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The client and its world may be absent, in which case targetEntity remains null and the
        // page falls back to a translated text label.
        if (this.field_22787 != null && this.field_22787.field_1687 != null) {
            var entity = this.field_22787.field_1687.method_8469(this.entityId);
            // Only living entities are kept, because the preview renderer at the model box takes
            // that type; any other entity with this id is ignored.
            if (entity instanceof class_1309 living) {
                this.targetEntity = living;
            }
        }
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Centres the panel with integer division, e.g. a 400-wide screen gives (400 - 292) / 2 =
        // 54.
        int leftPos = (this.field_22789 - this.imageWidth) / 2;
        int topPos = (this.field_22790 - this.imageHeight) / 2;

        // Shader colour is reset to opaque white before each textured blit so an earlier tint
        // cannot leak into this texture.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        graphics.method_25290(TEXTURE, leftPos, topPos, 0, 0, this.imageWidth, this.imageHeight, this.textureWidth, this.textureHeight);

        // --- PAGINA SINISTRA ---
        int textColor = 0x3F2E24;
        int leftPageX = leftPos + 22;
        int leftPageY = topPos + 18;

        if (this.targetEntity != null) {
            // Takes the path part of the entity type's registry id, e.g. an id ending in pig gives
            // pig, so the title image becomes ledger_ui/pig_book_title.png.
            String typeStr = class_7923.field_41177.method_10221(this.targetEntity.method_5864()).method_12832();
            class_2960 labelTexture = class_2960.method_60655("animalhusbandry", "textures/gui/ledger_ui/" + typeStr + "_book_title.png");
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            // Blits the 65x12 title image at full size.
            graphics.method_25290(labelTexture, leftPageX, leftPageY + 2, 0, 0, 65, 12, 65, 12);
        } else {
            graphics.method_51439(this.field_22793, class_2561.method_43471("gui.animalhusbandry.farm_ledger.animal"), leftPageX, leftPageY + 2, textColor, false);
        }

        int iconY = leftPageY + 18;
        int genderIconX = leftPageX;
        int traitIconX = leftPageX + 22;

        // Null or empty traits become none, so both the texture lookup and the tooltip switch get
        // a non-null key.
        String traitId = normalizeTrait(this.genetics.trait);
        class_2960 genderIcon = class_2960.method_60655("animalhusbandry", genetics.isMale ? "textures/gui/ledger_ui/male_icon.png" : "textures/gui/ledger_ui/female_icon.png");
        class_2960 traitIcon = class_2960.method_60655("animalhusbandry", "textures/gui/ledger_ui/" + getTraitTextureName(traitId) + ".png");

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        graphics.method_25290(genderIcon, genderIconX, iconY, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);
        // Trait icon sits 22 px right of the gender icon; these same coordinates drive the hover
        // test at the end of render.
        graphics.method_25290(traitIcon, traitIconX, iconY, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);

        // 🌟 1. DISEGNA ORA L'ANIMALE!
        if (this.targetEntity != null) {
            // Preview box spans 50x50 px, from (82,18) to (132,68) relative to the panel, with the
            // mouse position passed to the entity renderer.
            int boxX1 = leftPos + 82;
            int boxY1 = topPos + 18;
            int boxX2 = leftPos + 132;
            int boxY2 = topPos + 68;
            int entitySize = 15;
            class_490.method_2486(graphics, boxX1, boxY1, boxX2, boxY2, entitySize, 0.0F, mouseX, mouseY, this.targetEntity);
        }

        // 🌟 2. POI DISEGNA I TESTI SOTTO DI LUI (CON IL PADDING)
        int currentLeftY = topPos + 65 + 20; // PADDING inserito qui (+ 20)

        // The appearance row appears only when the config flag is on and an entity was resolved;
        // otherwise the care rows move up by one row.
        if (this.targetEntity != null && ModConfig.INSTANCE.enableCustomTextures) {
            String typeStr = class_7923.field_41177.method_10221(this.targetEntity.method_5864()).method_12832();
            // Builds type_color_pattern and lowercases with Locale.ROOT, e.g. pig, PINK, SPOTTED
            // gives animal_paterns/pig_pink_spotted.png.
            String textureName = typeStr + "_" + this.genetics.primaryColor + "_" + this.genetics.pattern;
            class_2960 iconLocation = class_2960.method_60655("animalhusbandry", "textures/gui/ledger_ui/animal_paterns/" + textureName.toLowerCase(Locale.ROOT) + ".png");

            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            graphics.method_25290(iconLocation, leftPageX, currentLeftY, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);

            String appearanceText = getCleanAppearanceText(this.genetics.primaryColor, this.genetics.pattern);
            this.drawScaledString(graphics, appearanceText, leftPageX + ICON_SIZE + 4, currentLeftY + 4, textColor, 95);
            // Each row advances 22 px: a 16 px icon plus 6 px gap.
            currentLeftY += 22;
        }

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        graphics.method_25290(UNFED_ICON, leftPageX, currentLeftY, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);

        int unfedDays = this.care.daysSinceFed;
        class_2561 unfedText;

        // Zero and one day have their own wording; any other value, including negative ones, uses
        // the starving key with the count as argument.
        if (unfedDays == 0) {
            unfedText = class_2561.method_43471("gui.animalhusbandry.farm_ledger.fed_recently");
        } else if (unfedDays == 1) {
            unfedText = class_2561.method_43471("gui.animalhusbandry.farm_ledger.slightly_hungry");
        } else {
            unfedText = class_2561.method_43469("gui.animalhusbandry.farm_ledger.starving", unfedDays);
        }

        // Text starts 4 px right of the icon and 4 px lower, with at most 95 px of width before it
        // is scaled down.
        this.drawScaledString(graphics, unfedText.getString(), leftPageX + ICON_SIZE + 4, currentLeftY + 4, textColor, 95);

        currentLeftY += 22;
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        graphics.method_25290(UNBRUSHED_ICON, leftPageX, currentLeftY, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);

        int unbrushedDays = this.care.daysSinceGroomed;
        class_2561 unbrushedText;
        // Same three-way split as hunger: 0, 1, or a formatted count for anything else.
        if (unbrushedDays == 0) unbrushedText = class_2561.method_43471("gui.animalhusbandry.farm_ledger.clean_and_groomed");
        else if (unbrushedDays == 1) unbrushedText = class_2561.method_43471("gui.animalhusbandry.farm_ledger.needs_brushing");
        else unbrushedText = class_2561.method_43469("gui.animalhusbandry.farm_ledger.very_dirty", unbrushedDays);

        this.drawScaledString(graphics, unbrushedText.getString(), leftPageX + ICON_SIZE + 4, currentLeftY + 4, textColor, 95);

// --- PAGINA DESTRA: STATISTICHE ---
        int rightPageX = leftPos + 155;
        int rightPageY = topPos + 18;

        // 🌟 Titolo della pagina
        graphics.method_51439(this.field_22793, class_2561.method_43471("gui.animalhusbandry.farm_ledger.genetic_potential"), rightPageX, rightPageY, textColor, false);

        int barWidth = 97;
        int barHeight = 8;
        int barX = rightPageX;
        // Each stat is a label line with its bar 10 px below it.
        int currentY = rightPageY + 16; // 16 pixel di spazio sotto il titolo

        // 🌟 LE STATISTICHE: circa 23 pixel di distanza tra una e l'altra per far entrare tutto
        graphics.method_51439(this.field_22793, class_2561.method_43471("gui.animalhusbandry.farm_ledger.growth"), rightPageX, currentY, textColor, false);
        // Genetic stats are passed straight through as fractions for drawProgressBar, which
        // multiplies them by the bar width.
        this.drawProgressBar(graphics, barX, currentY + 10, barWidth, barHeight, this.genetics.growthRate);
        currentY += 23;

        graphics.method_51439(this.field_22793, class_2561.method_43471("gui.animalhusbandry.farm_ledger.yield"), rightPageX, currentY, textColor, false);
        this.drawProgressBar(graphics, barX, currentY + 10, barWidth, barHeight, this.genetics.produceYield);
        currentY += 23;

        graphics.method_51439(this.field_22793, class_2561.method_43471("gui.animalhusbandry.farm_ledger.fertility"), rightPageX, currentY, textColor, false);
        this.drawProgressBar(graphics, barX, currentY + 10, barWidth, barHeight, this.genetics.fertility);
        currentY += 23;

        graphics.method_51439(this.field_22793, class_2561.method_43471("gui.animalhusbandry.farm_ledger.constitution"), rightPageX, currentY, textColor, false);
        this.drawProgressBar(graphics, barX, currentY + 10, barWidth, barHeight, this.genetics.constitution);
        // The gap before the last stat is 24 rather than 23.
        currentY += 24;

        graphics.method_51439(this.field_22793, class_2561.method_43471("gui.animalhusbandry.farm_ledger.happiness"), rightPageX, currentY, textColor, false);
        // Happiness is rescaled from a 0-100 value to a fraction, e.g. 75 gives 0.75 and a fill of
        // (int)(97 * 0.75) = 72 px.
        this.drawProgressBar(graphics, barX, currentY + 10, barWidth, barHeight, this.care.happiness / 100.0F);


        // Tooltip del tratto al passaggio del mouse
        if (isMouseOverIcon(mouseX, mouseY, traitIconX, iconY)) {
            graphics.method_51437(this.field_22793, getTraitTooltipLines(traitId), Optional.empty(), mouseX, mouseY);
        }

        // The superclass draw call comes last.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws text at normal size if it fits within maxWidth, otherwise scales it uniformly so its
     * width equals maxWidth.
     */
    private void drawScaledString(class_332 graphics, String text, int x, int y, int color, int maxWidth) {
        int textWidth = this.field_22793.method_1727(text);
        if (textWidth > maxWidth) {
            // E.g. 190 px of text with maxWidth 95 gives a scale of 0.5.
            float scale = (float) maxWidth / (float) textWidth;
            // Push and pop bracket the scale so later drawing in the frame is unaffected.
            graphics.method_51448().method_22903();
            graphics.method_51448().method_22905(scale, scale, 1.0f);
            // Coordinates are divided by the scale because the pose is already scaled: x 40 at
            // scale 0.5 becomes 80, which lands back on screen x 40.
            int scaledX = (int) (x / scale);
            // Shifts the shrunk text down so it sits centred in the normal 8 px line: at scale 0.5
            // the text is 4 px tall, so y 100 becomes (100 + 2) / 0.5 = 204, drawn at screen y
            // 102.
            int scaledY = (int) ((y + (8.0f - (8.0f * scale)) / 2.0f) / scale);
            graphics.method_51433(this.field_22793, text, scaledX, scaledY, color, false);
            graphics.method_51448().method_22909();
        } else {
            graphics.method_51433(this.field_22793, text, x, y, color, false);
        }
    }

    /**
     * Turns an underscore id into title-case words, e.g. dark_brown becomes Dark Brown; null or
     * empty input gives an empty string.
     */
    private String formatWord(String raw) {
        if (raw == null || raw.isEmpty()) return "";
        String[] words = raw.split("_");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            // Empty segments from leading, trailing or doubled underscores are skipped, so a__b
            // yields A B.
            if (!word.isEmpty()) {
                result.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1).toLowerCase(Locale.ROOT)).append(" ");
            }
        }
        // Trim removes the single trailing space left by the loop.
        return result.toString().trim();
    }

    /**
     * Appends the pattern only when it is neither solid nor none (case-insensitive); a null
     * pattern also yields only the colour.
     */
    private String getCleanAppearanceText(String color, String pattern) {
        String cleanColor = formatWord(color);
        String cleanPattern = formatWord(pattern);
        if (pattern != null && !pattern.equalsIgnoreCase("solid") && !pattern.equalsIgnoreCase("none")) {
            return cleanColor + " " + cleanPattern;
        }
        return cleanColor;
    }

    /**
     * Half-open test over the 16x16 icon: x from iconX up to but not including iconX + 16, same
     * for y.
     */
    private static boolean isMouseOverIcon(int mouseX, int mouseY, int iconX, int iconY) {
        return mouseX >= iconX && mouseX < iconX + ICON_SIZE && mouseY >= iconY && mouseY < iconY + ICON_SIZE;
    }

    private static String normalizeTrait(String rawTrait) {
        return rawTrait != null && !rawTrait.isEmpty() ? rawTrait : "none";
    }

    /**
     * Most traits map to trait_<id>; glutton is the one id whose texture name differs, becoming
     * trait_gluttony.
     */
    private static String getTraitTextureName(String traitId) {
        if (traitId.equals("none")) return "trait_none";
        if (traitId.equals("glutton")) return "trait_gluttony";
        return "trait_" + traitId;
    }

    /**
     * Builds the tooltip as a name line followed by one to three description lines, each a
     * translation key with a formatting code; unknown ids and none fall to the default entry.
     */
    private static List<class_2561> getTraitTooltipLines(String traitId) {
        return switch (traitId) {
            case "glutton" -> List.of(class_2561.method_43471("trait.animalhusbandry.glutton.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.glutton.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.glutton.desc2").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.glutton.desc3").method_27692(class_124.field_1068));
            case "cuddly" -> List.of(class_2561.method_43471("trait.animalhusbandry.cuddly.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.cuddly.desc1").method_27692(class_124.field_1068));
            case "grumpy" -> List.of(class_2561.method_43471("trait.animalhusbandry.grumpy.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.grumpy.desc1").method_27692(class_124.field_1068));
            case "energetic" -> List.of(class_2561.method_43471("trait.animalhusbandry.energetic.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.energetic.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.energetic.desc2").method_27692(class_124.field_1068));
            case "truffle_snout" -> List.of(class_2561.method_43471("trait.animalhusbandry.truffle_snout.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.truffle_snout.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.truffle_snout.desc2").method_27692(class_124.field_1068));
            case "mud_roller" -> List.of(class_2561.method_43471("trait.animalhusbandry.mud_roller.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.mud_roller.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.mud_roller.desc2").method_27692(class_124.field_1068));
            case "forager" -> List.of(class_2561.method_43471("trait.animalhusbandry.forager.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.forager.desc1").method_27692(class_124.field_1068));
            // Here the first description line uses a different formatting constant from the other
            // description lines; herd_mentality does the same on its second.
            case "premium" -> List.of(class_2561.method_43471("trait.animalhusbandry.premium.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.premium.desc1").method_27692(class_124.field_1061), class_2561.method_43471("trait.animalhusbandry.premium.desc2").method_27692(class_124.field_1068));
            case "motherly" -> List.of(class_2561.method_43471("trait.animalhusbandry.motherly.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.motherly.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.motherly.desc2").method_27692(class_124.field_1068));
            case "heavyweight" -> List.of(class_2561.method_43471("trait.animalhusbandry.heavyweight.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.heavyweight.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.heavyweight.desc2").method_27692(class_124.field_1068));
            case "broody" -> List.of(class_2561.method_43471("trait.animalhusbandry.broody.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.broody.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.broody.desc2").method_27692(class_124.field_1068));
            case "loudmouth" -> List.of(class_2561.method_43471("trait.animalhusbandry.loudmouth.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.loudmouth.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.loudmouth.desc2").method_27692(class_124.field_1068));
            case "plumage" -> List.of(class_2561.method_43471("trait.animalhusbandry.plumage.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.plumage.desc1").method_27692(class_124.field_1068));
            case "herd_mentality" -> List.of(class_2561.method_43471("trait.animalhusbandry.herd_mentality.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.herd_mentality.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.herd_mentality.desc2").method_27692(class_124.field_1061));
            case "rapid_fleece" -> List.of(class_2561.method_43471("trait.animalhusbandry.rapid_fleece.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.rapid_fleece.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.rapid_fleece.desc2").method_27692(class_124.field_1068));
            case "shedder" -> List.of(class_2561.method_43471("trait.animalhusbandry.shedder.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.shedder.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.shedder.desc2").method_27692(class_124.field_1068));
            case "iron_stomach" -> List.of(class_2561.method_43471("trait.animalhusbandry.iron_stomach.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.iron_stomach.desc1").method_27692(class_124.field_1068));
            case "escape_artist" -> List.of(class_2561.method_43471("trait.animalhusbandry.escape_artist.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.escape_artist.desc1").method_27692(class_124.field_1068));
            case "aggressor" -> List.of(class_2561.method_43471("trait.animalhusbandry.aggressor.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.aggressor.desc1").method_27692(class_124.field_1068), class_2561.method_43471("trait.animalhusbandry.aggressor.desc2").method_27692(class_124.field_1068));
            default -> List.of(class_2561.method_43471("trait.animalhusbandry.none.name").method_27692(class_124.field_1065), class_2561.method_43471("trait.animalhusbandry.none.desc1").method_27692(class_124.field_1068));
        };
    }

    /**
     * Draws the empty bar at full width, then overlays the filled half of the atlas cropped to the
     * fraction given.
     */
    private void drawProgressBar(class_332 graphics, int x, int y, int width, int height, float percentage) {
        int pngWidth = 97;
        int pngHeight = 16;

        // 🌟 VUOTO: Parte in alto a sinistra del PNG (mezza altezza)
        int emptyBarU = 0;
        int emptyBarV = 0;

        // 🌟 PIENO: Parte in basso a sinistra del PNG (l'altra metà)
        int filledBarU = 0;
        int filledBarV = 8;

        // Width is truncated toward zero, e.g. 0.5 of 97 gives 48 px.
        int fillPixelWidth = (int)(width * percentage);

        // 1. Disegna la barra vuota
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Uses the top half of the 97x16 atlas for the empty bar.
        graphics.method_25290(BARS_TEXTURE, x, y, emptyBarU, emptyBarV, width, height, pngWidth, pngHeight);

        // 2. Il "clipping": disegna solo la porzione piena (sopra di 1px rispetto al vuoto)
        if (fillPixelWidth > 0) {
            // The filled part is drawn 1 px higher than the empty bar.
            graphics.method_25290(BARS_TEXTURE, x, y - 1, filledBarU, filledBarV, fillPixelWidth, height, pngWidth, pngHeight);
        }
    }

    @Override
    public boolean method_25421() {
        // Returns a constant false for this screen.
        return false;
    }

    @Override
    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
    }
}
