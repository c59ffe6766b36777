package bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist;

import bg.me.mrivanplays.titlewelcomemessage.TitleWelcomeMessage;

import org.bukkit.entity.Player;

/**
 * Sends one player the tab list's header and footer through one server version's packet.
 */
public interface Tablist {

    void sendTablist(Player player, String header, String footer, TitleWelcomeMessage plugin);
}
