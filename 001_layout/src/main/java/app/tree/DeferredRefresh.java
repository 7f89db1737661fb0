package app.tree;

/**
 * This Runnable instance can be invoked to have the Controller's
 * refresher update.
 *
 */
class DeferredRefresh implements Runnable {

	/**
	 * A local reference to the Controller on which this class can initiate
	 * an update.
	 */
	private final Controller controller;

	/**
	 * Creates a Runnable which can invoke an update on the provided Controller.
	 *
	 * @param c The instance on which the update should be initiated.
	 */
	DeferredRefresh(final Controller c) {
		controller = c;
	}

	/**
	 * Invokes update() on the refresher of the Controller instance.
	 */
	public void run() {
		// The refresher is looked up when run, not at construction, so the current one is updated.
		Controller.getRefresher(controller).update();
	}
}
