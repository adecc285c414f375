package app.update

import app.config.RemoteConfigManager
import app.presenter.BasePresenter
import mvp.Presenter

class UpdatePresenter(
        private val remoteConfigInteractor: RemoteConfigManager): BasePresenter<UpdateView>(), Presenter {

  private var listener: UpdateListener? = null

  fun checkForAppUpdate() {
    // The version check runs only after the remote config fetch calls back.
    remoteConfigInteractor.fetchRemoteConfig {
      val forceUpdateConfig = remoteConfigInteractor.getForceUpdateConfig()
      if (isTargetVersionNewer(forceUpdateConfig.appMinVersion)) {
        // A set listener takes precedence. The view is used only when the listener is null,
        // because showUpdate returns Unit; with neither (the screen paused meanwhile) nothing shows.
        listener?.showUpdate(
            forceUpdateConfig.appStoreUrl,
            "Application Update",
            forceUpdateConfig.updateMessage
        ) ?: view?.showUpdate(
            forceUpdateConfig.appStoreUrl,
            "Application Update",
            forceUpdateConfig.updateMessage
        )
      }
    }
  }

  fun getListener(): UpdateListener? {
    return listener
  }

  fun setListener(listener: UpdateListener?) {
    this.listener = listener
  }

  /**
   * True only when the target is strictly newer. With 3.9.2 installed, 3.10.0 gives true and 3.9.2
   * gives false. Input that is not three dot-separated integers gives false.
   */
  private fun isTargetVersionNewer(targetVersion: String?): Boolean {
    var result = false

    targetVersion ?: return false

    //If the format is not three numbers separated by two period then return false
    // Installed app version
    val installedVersionSplit = "3.9.2".split(".")
    if(installedVersionSplit.size != 3) return false

    val maj: Int
    val min: Int
    val bld: Int
    try {
      maj = installedVersionSplit[0].toInt()
      min = installedVersionSplit[1].toInt()
      bld = installedVersionSplit[2].toInt()
    } catch (e: Exception) {
      return result
    }
    val instVersion = KotlinVersion(maj, min, bld)

    val targetVersionSpilt = targetVersion.split(".")
    if(targetVersionSpilt.size != 3) return false

    try {
      // The target is newer when the installed version is not at least the target.
      result = !instVersion.isAtLeast(
          major = targetVersionSpilt[0].toInt(),
          minor = targetVersionSpilt[1].toInt(),
          patch = targetVersionSpilt[2].toInt()
      )
    } catch (e: Exception) {
      return result
    }
    return result
  }

}
