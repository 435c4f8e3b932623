// Stand-in for GeckoLib's serializable data ticket: a data ticket with a packet codec.
package software.bernie.geckolib.constant.dataticket;

import net.minecraft.*;

public abstract class SerializableDataTicket<D> extends DataTicket<D> {
	public SerializableDataTicket(String id, Class<? extends D> type) {
		super(id, type);
	}

	public abstract class_9139<? super class_9129, D> streamCodec();
}
