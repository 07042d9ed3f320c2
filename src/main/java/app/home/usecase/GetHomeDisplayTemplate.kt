/*
 * Turns the home page template stream from the repository into the list of display items the
 * screen shows. execute asks HomeRepository for the templates of one page type and maps each
 * emission. An error becomes Result.Empty, and a network or local list goes through mapTemplates.
 * mapTemplates drops duplicate ids and two section types, then turns each remaining template into
 * exactly one display item, most of them starting in a Loading state. The emitted Result pairs
 * those items with the templates they came from, in the same order, and all the mapping runs on
 * ioDispatcher.
 */
package app.home.usecase

import app.common.usecase.SuspendInvoker
import app.doa.CampaignItemViewModel
import app.doa.CampaignSortFilterItemViewModel
import app.doa.CategoryCampaignItemViewModel
import app.doa.CategoryFavoriteItemViewModel
import app.doa.ClevertapNativeDisplayItemViewModel
import app.doa.DismissableItemViewModel
import app.doa.DisplayItem
import app.doa.DoaItemViewModel
import app.doa.HeaderCardsSection
import app.doa.ImpactItemViewModel
import app.doa.IslamicCornerSectionItemViewModel
import app.doa.LoadingItem
import app.doa.NewsItemViewModel
import app.doa.NoneItem
import app.doa.ProductHorizontalItemViewModel
import app.doa.ProductItemViewModel
import app.doa.ProductVerticalItemViewModel
import app.doa.ScreenState
import app.doa.VideoItemViewModel
import app.doa.WalletSalingJagaItemViewModel
import app.doa.WideImageItemViewModel
import app.doa.ZakatItemViewModel
import app.home.HeaderCardData
import app.home.HomeSectionType
import app.home.TemplateResult
import app.home.card.HeaderCardContent
import page.PageType
import app.home.repository.HomeRepository
import app.islamic.header.HeaderContentProvider
import app.user.repository.PaymentRepository
import com.alvitec.android.home.service.domain.model.HomeTemplate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The injected collaborators are read only while mapping. homeConfig picks the shape of the wallet
 * section, islamicConfig sets the Islamic section's close button, and userRepository supplies the
 * session name for header card titles.
 */
class GetHomeDisplayTemplate(
    private val repository: HomeRepository,
    private val userRepository: PaymentRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val homeConfig: HeaderCardContent,
    private val islamicConfig: HeaderContentProvider,
): SuspendInvoker<GetHomeDisplayTemplate.Params, Flow<GetHomeDisplayTemplate.Result>>() {

    /**
     * Walks the list lazily as a sequence: it deduplicates by id, then drops the supportLoading
     * types, then maps each survivor to one item. For example, ids [a, a, b] where b is a
     * HORIZONTAL_VIDEO_SLIDER yields one item for the first a, and templateDataList holds only
     * that template. An empty input still returns Available with two empty lists.
     */
    private fun mapTemplates(list: List<HomeTemplate>) : Result {
        // Templates of these two section types are removed before mapping, so they produce no
        // display item and are left out of templateDataList too.
        val supportLoading = arrayListOf(HomeSectionType.HORIZONTAL_VIDEO_SLIDER, HomeSectionType.SALING_BANTU_CARD)
        // Filled as a side effect inside flatMap, so it holds exactly the templates that were
        // mapped, in item order. Because the sequence is lazy, it is complete only after toList()
        // below has run.
        val templates = mutableListOf<HomeTemplate>()
        // one template per id, the first one wins
        val result = list.asSequence().distinctBy { it.id }
            .filterNot { supportLoading.contains(it.sectionType) }
            .flatMap { template ->
                templates.add(template)
                // Each buildList adds a single element, so flatMap gives one display item per
                // template and keeps the items and templates index-aligned.
                buildList {
                    // This when is used as a value, so it must cover every HomeSectionType; adding
                    // a new section type fails to compile until a branch is added here.
                    val templateViewModel = when (template.sectionType) {
                        HomeSectionType.LOADING -> LoadingItem
                        // A section type that this version doesn't know shows nothing.
                        HomeSectionType.NONE, HomeSectionType.SALING_BANTU_CARD, HomeSectionType.UNKNOWN -> NoneItem
                        HomeSectionType.DISMISSABLE_CARD -> DismissableItemViewModel(
                            id = template.id,
                            template.title,
                            template.subtitle,
                            template.content.dismissableImages
                        )

                        HomeSectionType.NEWS_SLIDER -> NewsItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            news = template.content.news
                        )

                        // Both shapes carry the template id and start with the wallet in Loading.
                        // Only the visible variant also carries its own Loading display state.
                        HomeSectionType.WALLET_SALING_JAGA -> {
                            if (homeConfig.isVisible()) {
                                WalletSalingJagaItemViewModel(
                                    template.id,
                                    ScreenState.WalletDisplayState.Loading,
                                    WalletSalingJagaItemViewModel.DisplayState.Loading
                                )
                            } else {
                                ScreenState(
                                    template.id,
                                    ScreenState.WalletDisplayState.Loading
                                )
                            }
                        }

                        HomeSectionType.PRODUCT -> ProductVerticalItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            menus = template.content.menus
                        )

                        HomeSectionType.PRODUCT_BANNER_ICON -> ProductHorizontalItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            menus = template.content.menus
                        )

                        HomeSectionType.EL_IMAGELIST -> ProductItemViewModel(
                            id = template.id,
                            title = template.title,
                            menus = template.content.menus
                        )

                        HomeSectionType.SINGLE_PROMO_BANNER -> WideImageItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            images = template.content.images
                        )

                        // MASONRY_GRID and the next branch build the same item type with the same
                        // fields. Once mapped, the two differ only by their template id.
                        HomeSectionType.MASONRY_GRID -> CampaignItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            displayState = CampaignItemViewModel.DisplayState.Loading
                        )

                        HomeSectionType.CAMPAIGN_RECOMMENDATION_GRID -> CampaignItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            displayState = CampaignItemViewModel.DisplayState.Loading
                        )
                        // Uses its own favorite display state type rather than the campaign one
                        // used above.
                        HomeSectionType.CAMPAIGN_FOR_YOU_GRID -> CategoryFavoriteItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            displayState = CategoryFavoriteItemViewModel.FavoriteDisplayState.Loading
                        )
                        HomeSectionType.CATEGORY_CAMPAIGN_GRID-> CategoryCampaignItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            displayState = CategoryCampaignItemViewModel.CategoryDisplayState.Loading
                        )
                        // Unlike most branches, this item takes no title or subtitle from the
                        // template, only its id, passed as itemId.
                        HomeSectionType.DOA -> DoaItemViewModel(
                            itemId = template.id,
                            displayState = DoaItemViewModel.DisplayState.LoadingState
                        )
                        HomeSectionType.ZAKAT -> ZakatItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            displayState = ZakatItemViewModel.DisplayState.Loading
                        )
                        HomeSectionType.HORIZONTAL_VIDEO_SLIDER -> VideoItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            displayState = VideoItemViewModel.DisplayState.Loading
                        )
                        // Starts with load-more hidden and with empty filter and sort queries. The
                        // endpoint to load campaigns from comes from the template's urlData.
                        HomeSectionType.GRID_SORT_FILTER_CAMPAIGN_LIST -> CampaignSortFilterItemViewModel(
                            id = template.id,
                            title = template.title,
                            subtitle = template.subtitle,
                            displayState = CampaignSortFilterItemViewModel.CampaignDisplayState.Loading,
                            loadMoreState = CampaignSortFilterItemViewModel.LoadMoreState.Hide,
                            endPoint = template.content.urlData,
                            filterQueries = "",
                            sortQueries = ""
                        )

                        // Like the DOA item, it keeps only the id and a Loading state.
                        HomeSectionType.IMPACT -> ImpactItemViewModel(
                            id = template.id,
                            displayState = ImpactItemViewModel.DisplayState.Loading
                        )

                        // Starts hidden rather than loading, so nothing shows for this section
                        // until its state is changed elsewhere.
                        HomeSectionType.HEADER_TEXT -> ClevertapNativeDisplayItemViewModel(
                            id = template.id,
                            displayState = ClevertapNativeDisplayItemViewModel.ClevertapDisplayState.Hide
                        )

                        // Maps the template's header cards one to one, keeping their order, and
                        // always starts with the first card selected.
                        HomeSectionType.HEADER_CARD -> {
                            val headerCards = template.content.headerCards
                            val mappedCards = headerCards.map {
                                val cardDisplay = when (it.cardType) {
                                    // Only the SALINGJAGA card starts as a loading placeholder.
                                    // Every other card type falls to the else branch below.
                                    HeaderCardData.CardType.SALINGJAGA_CARD ->
                                        HeaderCardsSection.HeaderCard.HeaderCardDisplay.LoadingDisplay

                                    // The other cards are built complete here. Every "{name}" in
                                    // the title is replaced with the session user's name, e.g.
                                    // "Halo, {name}" with name "Ani" gives "Halo, Ani". The session
                                    // is read once per card.
                                    else ->
                                        HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent(
                                            title = it.title.replace(
                                                "{name}",
                                                userRepository.getSession().fullName
                                            ),
                                            titleColor = it.titleColor,
                                            description = it.description,
                                            backgroundColor = it.backgroundColor,
                                            backgroundImageUrl = it.backgroundImage,
                                            buttonText = it.buttonText,
                                            buttonColor = it.buttonColor,
                                            buttonType = it.buttonType,
                                            buttonUrl = it.buttonUrl,
                                            urlWallet = ""
                                        )

                                }
                                // The card's name is its card type, so two cards of the same type
                                // in one template end up with the same name.
                                HeaderCardsSection.HeaderCard(
                                    name = it.cardType,
                                    display = cardDisplay
                                )
                            }

                            // The section is keyed by the template id through itemId, like the DOA
                            // item, rather than through id.
                            HeaderCardsSection(
                                itemId = template.id,
                                cards = mappedCards,
                                selectedCardIndex = 0
                            )
                        }

                        // Reads images[0], so this section needs at least one image. A template
                        // with an empty list shows nothing.
                        HomeSectionType.ISLAMIC_SECTION -> if (template.content.images.isEmpty()) NoneItem else IslamicCornerSectionItemViewModel(
                            id = template.id,
                            title = template.title,
                            isShowCloseButton = islamicConfig.isEmpty(),
                            displayState = IslamicCornerSectionItemViewModel.DisplayState.Loading,
                            images = template.content.images[0].image
                        )
                    }
                    // The item is added even when it is NoneItem, so NONE, UNKNOWN and empty
                    // Islamic sections still take a slot in displayItems.
                    add(templateViewModel)
                }
            }.toList()
        // Always returns Available, even when every template was filtered out. Result.Empty comes
        // only from a repository error in execute.
        return Result.Available(
            displayItems = result,
            templateDataList = templates
        )
    }

    /**
     * Either nothing to show, after an error, or the mapped items paired with their templates.
     */
    sealed class Result {
        data object Empty : Result()
        data class Available(
            val displayItems: List<DisplayItem>,
            val templateDataList: List<HomeTemplate>
        ) : Result()
    }

    /**
     * A null params throws IllegalArgumentException with the given message before the repository
     * is called. Each repository emission is mapped on its own, so a later emission replaces the
     * earlier list in full. flowOn moves both the upstream observation and this mapping onto
     * ioDispatcher, while the collector keeps its own context.
     */
    override suspend fun execute(params: Params?): Flow<Result> {
        requireNotNull(params){ "Params should not be null" }
        return repository.observeHome(params.pageType).map { templateResult ->
            when (templateResult) {
                // A network result and a local result are mapped in exactly the same way.
                TemplateResult.Error -> Result.Empty
                is TemplateResult.NetworkResult -> mapTemplates(templateResult.templateList)
                is TemplateResult.LocalResult -> mapTemplates(templateResult.templateList)
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * pageType picks which page's templates the repository observes.
     */
    data class Params(val pageType: PageType)
}
