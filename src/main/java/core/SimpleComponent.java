/*
 * Package-private BaseComponent subclass that adds nothing beyond the parent's no-argument
 * constructor.
 */
package core;

import common.BaseComponent;

class SimpleComponent extends BaseComponent {
	public SimpleComponent() {
		super();
	}
}
