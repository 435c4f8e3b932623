// Stand-in for GeckoLib's built-in data tickets.
package software.bernie.geckolib.constant;

import net.minecraft.class_811;
import software.bernie.geckolib.constant.dataticket.DataTicket;

/**
 * GeckoLib defines many tickets, but this stub has only one.
 */
public final class DataTickets {
	public static final DataTicket<class_811> ITEM_RENDER_PERSPECTIVE = new DataTicket<>("item_render_perspective", class_811.class);

	private DataTickets() {}
}
