/*
 * Singleton that loads an image by handing the URL and target view straight to a static component3
 * helper.
 */
package o;

import core.ServiceClient;

public final class ContentLoader implements component3.IconCompatParcelizer {
    public static final ContentLoader INSTANCE = new ContentLoader();

    private ContentLoader() {
    }

	@Override
	public final void read(String url, component3.write imageView, ServiceClient.Listener imageLoading) {
		component3.access$5000(url, imageView);
	}
}
