/*
 * Declares a Boolean GeckoLib data ticket with id "siege:was_using" and its stream codec, and adds
 * it to GeckoLib when registerModDataTickets runs.
 */
package github.imfuntime.siege.registry;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import software.bernie.geckolib.constant.dataticket.SerializableDataTicket;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ModDataTickets {
    public static void registerModDataTickets() {
        // The field is declared below, but calling this static method first initializes the class,
        // so the ticket is already built here.
        GeckoLibUtil.addDataTicket(WAS_USING_TICKET);
        System.out.println("[DEBUG] REGISTER TICKET at init: " + WAS_USING_TICKET.id());
    }

    public static final SerializableDataTicket<Boolean> WAS_USING_TICKET = new SerializableDataTicket<Boolean>("siege:was_using", Boolean.class) {
        @Override
        public class_9139<? super class_9129, Boolean> streamCodec() {
            return class_9135.field_48547;
        }
    };
}
