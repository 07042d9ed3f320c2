/*
 * Shows a screen with a category list and a two-column staggered grid of videos. Each list has its
 * own shimmer placeholder and error view, and both lists share one empty view. onCreate inflates
 * the binding, sets up the toolbar and the grid, and wires both retry buttons to RefreshIntent. It
 * then sends LoadIntent. From then on, render turns each State from VideoSuccessStoryListViewModel
 * into visibility changes and rebuilt list models. Category taps and video taps are handed to
 * click listeners that receive this activity, the item (or the whole video list) and the item's
 * index.
 */
package com.alvitec.android.video.list

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.decoration.AlternatingPaddingDecoration
import app.video.di.createComponent
import com.alvitec.android.video.databinding.ActivityVideoSuccessStoryListBinding
import ixmeto.VideoAnalyticsTracker
import navigation2.NavigationFactory
import ui.base.BaseVMActivity
import video2.VideoCategoryViewHolderModel
import video2.VideoViewHolderModel
import videolist.VideoCategoryClickListener
import videolist.VideoItemClickListener
import view.extensions.hide
import view.extensions.show
import view.extensions.showIf

class VideoSuccessStoryListActivity :
  BaseVMActivity<VideoSuccessStoryListViewModel.ViewModelIntent, VideoSuccessStoryListViewModel.State, VideoSuccessStoryListViewModel.ViewModelEffect, VideoSuccessStoryListViewModel>() {

  /**
   * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var navigator: NavigationFactory

  companion object

  /**
   * Inflated on first access. NONE skips locking, which assumes every access comes from one
   * thread.
   */
  val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityVideoSuccessStoryListBinding.inflate(layoutInflater)
  }

  /**
   * Fills viewModelFactory and navigator from the component built by createComponent.
   */
  override fun initView() {
    // Pull the screen's dependencies from its component
    createComponent().apply {
      this@VideoSuccessStoryListActivity.viewModelFactory = viewModelFactory.get()
      this@VideoSuccessStoryListActivity.navigator = navigator.createViewState()
      VideoAnalyticsTracker(appComponent.primarySink)
    }
  }

  /**
   * The category state is handled first, then the video list state, so the video list branch wins
   * where both touch the same view. For example, LoadedCategoriesState with ErrorVideoListState
   * hides the video error view, and the second when shows it again.
   */
  override fun render(state: VideoSuccessStoryListViewModel.State) {
    when(state.videoCategoriesState){
      // Leaves every view as it already is.
      VideoSuccessStoryListViewModel.VideoCategoriesState.IdleCategoriesState -> {

      }
      VideoSuccessStoryListViewModel.VideoCategoriesState.LoadingCategoriesState -> {
        setCategoriesLoading(true)
        setErrorCategoriesVisible(false)
        setEmptyViewVisible(false)
      }
      VideoSuccessStoryListViewModel.VideoCategoriesState.LoadedCategoriesState -> {
        setCategoriesLoading(false)
        setVideoListLoading(false)
        setErrorCategoriesVisible(false)
        setErrorVideoListVisible(false)
        setEmptyViewVisible(false)

        // Inside apply, this is the category list, so mapIndexed walks its items with their
        // positions.
        state.displayCategoryList.apply {
          binding.recyclerViewVideoCategories.withModels {
            // The id joins title and filter, e.g. "Sales_3", so every title and filter pair must
            // be unique among the categories to give distinct ids.
            mapIndexed { index, videoCategoryItemModel ->
              this@withModels.add(
                VideoCategoryViewHolderModel()
                  .idString("${videoCategoryItemModel.title}_${videoCategoryItemModel.filter}")
                  .model(videoCategoryItemModel)
                  .context(this@VideoSuccessStoryListActivity)
                  .onClickListener(
                    VideoCategoryClickListener(
                      this@VideoSuccessStoryListActivity,
                      videoCategoryItemModel,
                      index
                    )
                  )
              )
            }
          }
        }
      }
      // Rebuilds the category models from whatever displayCategoryList holds, without changing any
      // shimmer, error or empty view.
      VideoSuccessStoryListViewModel.VideoCategoriesState.EmptyCategoriesState -> {
        state.displayCategoryList.apply {
          binding.recyclerViewVideoCategories.withModels {
            mapIndexed { index, videoCategoryItemModel ->
              this@withModels.add(
                VideoCategoryViewHolderModel()
                  .idString("${videoCategoryItemModel.title}_${videoCategoryItemModel.filter}")
                  .model(videoCategoryItemModel)
                  .context(this@VideoSuccessStoryListActivity)
                  .onClickListener(
                    VideoCategoryClickListener(
                      this@VideoSuccessStoryListActivity,
                      videoCategoryItemModel,
                      index
                    )
                  )
              )
            }
          }
        }
      }
      // Also stops the video list shimmer, since no video load follows a failed category load
      // here.
      VideoSuccessStoryListViewModel.VideoCategoriesState.ErrorCategoriesState -> {
        setCategoriesLoading(false)
        setVideoListLoading(false)
        setErrorCategoriesVisible(true)
        setEmptyViewVisible(false)
      }
    }

    when(state.videoListState){
      VideoSuccessStoryListViewModel.VideoListState.IdleVideoListState -> {

      }
      // The grid is rebuilt from the current videoList while the shimmer runs, so the items
      // already in state stay in the grid during loading.
      VideoSuccessStoryListViewModel.VideoListState.LoadingVideoListState -> {
        setVideoListLoading(true)
        setErrorVideoListVisible(false)
        setEmptyViewVisible(false)

        state.videoList.apply {
          binding.recyclerViewVideoList.withModels {
            // Each video is keyed by its videoId. this@apply hands the listener the whole list, so
            // a tap can be resolved by index.
            forEachIndexed { index, videoItemModel ->
              this@withModels.add(
                VideoViewHolderModel()
                  .idCharSequence(videoItemModel.videoId)
                  .model(videoItemModel)
                  .onClickListener(
                    VideoItemClickListener(
                      this@apply,
                      this@VideoSuccessStoryListActivity,
                      index
                    )
                  )
              )
            }
          }
        }
      }
      // Also clears the category error view.
      VideoSuccessStoryListViewModel.VideoListState.LoadedVideoListState -> {
        setVideoListLoading(false)
        setErrorCategoriesVisible(false)
        setErrorVideoListVisible(false)
        setEmptyViewVisible(false)

        state.videoList.apply {
          binding.recyclerViewVideoList.withModels {
            forEachIndexed { index, videoItemModel ->
              this@withModels.add(
                VideoViewHolderModel()
                  .idCharSequence(videoItemModel.videoId)
                  .model(videoItemModel)
                  .onClickListener(
                    VideoItemClickListener(
                      this@apply,
                      this@VideoSuccessStoryListActivity,
                      index
                    )
                  )
              )
            }
          }
        }
      }
      // Stops both shimmers, so a failed video load also ends any category placeholder still
      // running.
      VideoSuccessStoryListViewModel.VideoListState.ErrorVideoListState -> {
        setCategoriesLoading(false)
        setVideoListLoading(false)
        setEmptyViewVisible(false)
        setErrorVideoListVisible(true)
      }
      // Error views are left as they were; only the shimmers and the empty view change.
      VideoSuccessStoryListViewModel.VideoListState.EmptyVideoListState -> {
        setVideoListLoading(false)
        setCategoriesLoading(false)
        setEmptyViewVisible(true)
      }
    }

  }

  override fun getViewModelClass(): Class<VideoSuccessStoryListViewModel> {
    return VideoSuccessStoryListViewModel::class.java
  }

  /**
   * ViewModelEffect declares no subtypes, so every effect falls into the empty else branch.
   */
  override fun handleEffect(effect: VideoSuccessStoryListViewModel.ViewModelEffect) {
    when (effect) {
      else -> {}
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    setSupportActionBar(binding.alvitecToolbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    val alternatingPaddingDecoration = AlternatingPaddingDecoration()

    binding.recyclerViewVideoList.apply {
      removeItemDecoration(alternatingPaddingDecoration)
      addItemDecoration(alternatingPaddingDecoration)
      // Two columns, scrolling vertically, with AlternatingPaddingDecoration spacing the items.
      layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    binding.apply {
      // Both retry buttons send RefreshIntent, which the view model turns into a category reload
      // only.
      errorVideoListView.buttonTryAgain.setOnClickListener {
        viewModel.handleIntent(VideoSuccessStoryListViewModel.ViewModelIntent.RefreshIntent)
      }

      errorCategoriesView.buttonTryAgain.setOnClickListener {
        viewModel.handleIntent(VideoSuccessStoryListViewModel.ViewModelIntent.RefreshIntent)
      }
    }

    // Sent last, after the views and retry listeners exist, so the first State reaches a fully
    // prepared screen.
    sendIntent(VideoSuccessStoryListViewModel.ViewModelIntent.LoadIntent)
  }

  fun setEmptyViewVisible(isVisible: Boolean) {
    binding.emptyView.root.showIf(isVisible)
  }

  fun setErrorCategoriesVisible(isVisible: Boolean) {
    binding.errorCategoriesView.root.showIf(isVisible)
  }

  fun setErrorVideoListVisible(isVisible: Boolean) {
    binding.errorVideoListView.root.showIf(isVisible)
  }

  /**
   * The shimmer is started before the view is shown and stopped before it is hidden, so the
   * animation does not keep running on a hidden view.
   */
  fun setCategoriesLoading(shouldShow: Boolean) {
    with(binding.shimmerVideoCategories.root) {
      if (shouldShow) {
        startShimmer()
        show()
      } else {
        stopShimmer()
        hide()
      }
    }
  }

  fun setVideoListLoading(shouldShow: Boolean) {
    with(binding.shimmerVideoList.root) {
      if (shouldShow) {
        startShimmer()
        show()
      } else {
        stopShimmer()
        hide()
      }
    }
  }
}
