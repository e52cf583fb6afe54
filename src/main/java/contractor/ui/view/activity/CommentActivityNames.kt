package contractor.ui.view.activity

/** The comments screen, under the name some files give it. */
typealias CommentsActivity = CommentActivity
