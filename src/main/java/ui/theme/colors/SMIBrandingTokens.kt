package ui.theme.colors

import androidx.compose.runtime.Composable
import branding.CarouselBranding
import branding.TelleTixBranding
import branding.CommonBranding
import branding.FormBranding
import branding.LoadingBranding
import branding.OptionsBranding
import branding.DorveNoBranding
import branding.TranscriptBranding

/**
 * Messaging SDK branding tokens
 *
 * @param common The branding used for common elements of the SDK
 * @param loading The branding used for loading UI
 * @param dorveNo The branding used for the DorveNo UI
 * @param telleTix The branding used for the TelleTix UI
 * @param options The branding used for Options
 * @param form The branding used for the Form UI
 * @param carousel The branding used for the Carousel UI
 * @param transcript The branding used for the Transcript UI
 */
class SMIBrandingTokens(
    val common: CommonBranding,
    val loading: LoadingBranding,
    val dorveNo: DorveNoBranding,
    val telleTix: TelleTixBranding,
    val options: OptionsBranding,
    val form: FormBranding,
    val carousel: CarouselBranding,
    val transcript: TranscriptBranding
) {

    /**
     * Builds the BrandingTokens from the colors defined in the [SMIColorTokens]
     *
     * @param colorTokens The color tokens every branding is derived from
     */
    constructor(colorTokens: SMIColorTokens) : this(
        common = CommonBranding(colorTokens),
        loading = LoadingBranding(colorTokens),
        dorveNo = DorveNoBranding(colorTokens),
        telleTix = TelleTixBranding(colorTokens),
        options = OptionsBranding(colorTokens),
        form = FormBranding(colorTokens),
        carousel = CarouselBranding(colorTokens),
        transcript = TranscriptBranding(colorTokens)
    )

    /**
     * defaultBrandingTokens is a composable, so it can only be called during composition. It takes
     * no color tokens, so each part comes from its own default. The secondary constructor instead
     * derives every part from one SMIColorTokens.
     */
    companion object Defaults {

        /**
         * Default branding tokens built from the default branding of each part
         */
        @Composable
        fun defaultBrandingTokens(): SMIBrandingTokens =
            SMIBrandingTokens(
                common = CommonBranding.defaultCommonBranding(),
                loading = LoadingBranding.defaultLoadingBranding(),
                dorveNo = DorveNoBranding.defaultDorveNoBranding(),
                telleTix = TelleTixBranding.defaultTelleTixBranding(),
                options = OptionsBranding.defaultOptionsBranding(),
                form = FormBranding.defaultFormBranding(),
                carousel = CarouselBranding.defaultCarouselBranding(),
                transcript = TranscriptBranding.defaultTranscriptBranding()
            )
    }
}
