package unnamed

/** A test of a flow's values, as the take-while and first-match collectors apply it. */
typealias FlowPredicate = suspend (Any?) -> Boolean
