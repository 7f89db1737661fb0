package com.intellij.cwm.plugin.common.users

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList

/** The project's users as this side of the session sees them, and whom the local user follows. */
abstract class UserManager(protected val project: Project) {
  open val cwmActionsAllowed: Boolean get() = true

  protected val serviceLifetime: Lifetime = LifetimeDefinition()

  private val connectableUsersList = ViewableList<ConnectableUser>()
  val connectableUsers: IViewableList<ConnectableUser> get() = connectableUsersList

  protected val followersList = ViewableList<RdUserModel>()
  /** The users following the local user. */
  val followers: IViewableList<RdUserModel> get() = followersList

  protected val leadProperty = Property<RdUserModel?>(null)
  /** The user the local user follows. */
  val lead: IPropertyView<RdUserModel?> get() = leadProperty

  /** The lead before the last change of following. */
  protected var recentLead: IPropertyView<RdUserModel?> = Property(null)

  val me = Property<RdUserModel?>(null)

  protected val sessionEnabledProperty = Property(false)
  val sessionEnabled: IPropertyView<Boolean> get() = sessionEnabledProperty

  /** Adds [user] for as long as [lifetime] lives. */
  protected fun registerUser(lifetime: Lifetime, user: RdUserModel) {
    val connectable = ConnectableUser(user, Property(false))
    connectableUsersList.add(connectable)
    if (user.userId.clientIdValue == ClientId.localId.value) me.value = user
    lifetime.onTermination { connectableUsersList.remove(connectable) }
  }

  abstract fun jumpTo(user: RdUserModel)
  abstract fun startFollowing(user: RdUserModel)
  abstract fun stopFollowing()
  abstract fun requestFollowing(user: RdUserModel, force: Boolean)
  abstract fun requestStopFollowing(user: RdUserModel)
  abstract fun getUserById(id: RdUserId): RdUserModel?
  abstract fun getUserProperties(user: RdUserModel): RdUserProperties?

  /** The actions offered on [user]: jump to and follow. */
  open fun createUserActions(user: RdUserModel): List<AnAction> = listOf(
    object : AnAction() {
      override fun actionPerformed(e: AnActionEvent) = jumpTo(user)
    },
    object : AnAction() {
      override fun actionPerformed(e: AnActionEvent) = if (lead.value == user) stopFollowing() else startFollowing(user)
    }
  )

  /** An action that removes [user] from [session]. */
  protected fun createKickAction(session: KickableSession, user: RdUserModel): AnAction = object : AnAction() {
    override fun actionPerformed(e: AnActionEvent) = session.kick.fire(user.userId)
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): UserManager = project.getService(UserManager::class.java)
  }
}

/** A session whose users can be removed. */
interface KickableSession {
  val kick: com.jetbrains.rd.util.reactive.Signal<RdUserId>
}

fun RdUserModel.isHost(): Boolean = userId.clientIdValue == ClientId.localId.value
