// Stand-in for GeckoLib's data ticket: a typed key for animation data.
package software.bernie.geckolib.constant.dataticket;

public class DataTicket<D> {
	private final String id;

	public DataTicket(String id, Class<? extends D> type) {
		this.id = id;
	}

	public String id() { return id; }
}
