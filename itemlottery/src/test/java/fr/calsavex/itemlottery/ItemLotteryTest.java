/*
 * Plays the plug-in end to end, each test on a fresh plugins folder. Every start loads the plug-in
 * from ../classes into a new Server, with alice as an op, and the tests drive it through typed
 * commands, clicks, right-clicks and ticks. They then check the messages, open views, inventories
 * and YAML files that result. The helpers say, top, addPrizes and startDraw wrap these actions.
 * start replaces server and alice, so after a restart only the new ones are valid, and @After
 * stops whichever server is current.
 */
package fr.calsavex.itemlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the plug-in as the stand-in server loads it from plugin.yml, and plays it as players do.
 */
public class ItemLotteryTest {

	/**
	 * Put before each chat message the plug-in sends in these checks; view titles and the help
	 * lines under the title carry no prefix.
	 */
	private static final String PREFIX = "§8[§5Item§3Lottery§8] ";
	private static final String INVALID = PREFIX + "§cInvalid syntax, please use /il help";
	private static final String DRAWING = "§3Lottery drawing...";
	private static final String PRIZE = "§5Get your prize";
	private static final ItemStack DIAMOND = new ItemStack(Material.DIAMOND);
	private static final ItemStack GOLD = new ItemStack(Material.GOLD_INGOT);

	private Server server;
	/**
	 * Joined as op, and the Player's hasPermission returns op, so alice passes every permission
	 * check, while a player joined without op fails them all.
	 */
	private Player alice;

	@Before
	public void startOnNewFiles() throws Exception {
		// Deleting first makes each start a first start, so the plug-in writes its default files
		// again and no prize or edit leaks between tests.
		delete(new File("plugins"));
		start();
	}

	@After
	public void stop() {
		// Calls onDisable on the loaded plug-in, which is where the prizes get saved, as the last
		// test shows.
		server.stop();
	}

	@Test
	public void firstStartWritesTheFilesWithHeadersAndDefaults() throws Exception {
		// Compared whole: the header line and then an empty item list, nothing else.
		assertEquals("# Prizes storage, do not touch - by SampleAuthor\nitems: []\n", read("prizes.yml"));
		assertTrue(read("messages.yml").startsWith("# ItemLottery messages configuration - by SampleAuthor\n"));
		assertTrue(read("messages.yml").contains("noPerm: §cYou don't have permission\n"));
		String settings = read("settings.yml");
		assertTrue(settings.startsWith("# ItemLottery configuration - by SampleAuthor\n"));
		// The ticket is checked as a nested block of type, amount and data under lotteryTicket.
		for (String line : new String[]{"lotteryDrawingTitle: " + DRAWING, "getYourPrizeTitle: " + PRIZE, "lotteryType: NORMAL", "lotteryTicket:\n  type: PAPER\n  amount: 1\n  data: 0"}) {
			assertTrue(line, settings.contains(line + "\n"));
		}
	}

	@Test
	public void helpShowsTheTitleAndFourLines() {
		say(alice, "/il help");
		// One title line plus four command lines.
		assertEquals(5, alice.getMessages().size());
		assertEquals(PREFIX + "§aItemLottery help:", alice.getMessages().get(0));
		for (String line : alice.getMessages().subList(1, 5)) assertTrue(line.startsWith("§5/il "));
		// An extra word after help is rejected, not ignored.
		assertEquals(INVALID, say(alice, "/il help me"));
	}

	@Test
	public void everySubcommandNeedsPermission() {
		// Not an op, so every permission check fails for bob.
		Player bob = server.join("bob", false);
		for (String sub : new String[]{"help", "list", "setticket", "giveticket alice 1", "reload"}) {
			assertEquals(PREFIX + "§cYou don't have permission", say(bob, "/il " + sub));
		}
		// Refused commands have no side effect: no list view opens and no ticket reaches alice.
		assertNull(bob.getOpenInventory());
		assertNull(alice.getInventory().getItem(0));
	}

	@Test
	public void aMissingOrUnknownSubcommandIsInvalid() {
		// Subcommands match case-sensitively: the server lowercases only the label, and "Help" is
		// still invalid.
		for (String line : new String[]{"/il", "/il Help", "/il draw"}) assertEquals(INVALID, say(alice, line));
	}

	@Test
	public void listOpensTheFirstPageWithItsPanes() {
		assertEquals(PREFIX + "§aThere are 0 items in the prizes list", say(alice, "/il list"));
		// A list view must be open now; top would throw otherwise.
		Inventory page = top(alice);
		assertEquals("§5Page§3 1§5 of§3 1", page.getTitle());
		// Slot 0 and slot 8 are the page-turning panes (see the next test). Slots 1 to 7 are
		// filler panes, and the prizes start at slot 9.
		assertEquals(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14), page.getItem(0));
		for (int i = 1; i < 8; i++) assertEquals(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15), page.getItem(i));
		assertEquals(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5), page.getItem(8));
		assertNull(page.getItem(9));
	}

	@Test
	public void clicksInTheListAddAndRemovePrizesAndTurnPagesRound() {
		say(alice, "/il list");
		alice.getInventory().setItem(0, DIAMOND);
		// The page has 54 slots, so raw slot 54 is alice's slot 0, the diamond. Each of the 46
		// clicks adds it once. Slots 9 to 53 hold 45 prizes, so the 46th goes to slot 9 of a
		// second page.
		for (int i = 0; i < 46; i++) server.click(alice, 54);
		assertEquals("§5Page§3 2§5 of§3 2", top(alice).getTitle());
		assertEquals(DIAMOND, top(alice).getItem(9));
		assertNull(top(alice).getItem(10));
		// Slot 8 turns forward and wraps from the last page to the first.
		server.click(alice, 8);
		assertEquals("§5Page§3 1§5 of§3 2", top(alice).getTitle());
		assertEquals(DIAMOND, top(alice).getItem(53));
		// Slot 0 turns back and wraps from the first page to the last.
		server.click(alice, 0);
		assertEquals("§5Page§3 2§5 of§3 2", top(alice).getTitle());
		// Clicking a prize removes it. 46 − 1 = 45 fills page 1 exactly, so only one page is left.
		server.click(alice, 9);
		assertEquals("§5Page§3 1§5 of§3 1", top(alice).getTitle());
		// An empty slot of alice's inventory adds no prize.
		server.click(alice, 55);
		assertEquals(PREFIX + "§aThere are 45 items in the prizes list", say(alice, "/il list"));
		// Every click was cancelled: the diamond stayed in place and no prize was taken.
		assertEquals(DIAMOND, alice.getInventory().getItem(0));
		// Had the click at slot 9 not been cancelled, Server.click would have moved that diamond
		// into alice's first free slot, slot 1.
		assertNull(alice.getInventory().getItem(1));
	}

	@Test
	public void setTicketMakesOneOfTheHeldItemsTheTicket() throws Exception {
		assertEquals(PREFIX + "§cYou must have an item in your hand", say(alice, "/il setticket"));
		// A stack of 5 is held, but only one item of it becomes the ticket (amount 1 in the file).
		alice.getInventory().setItem(0, new ItemStack(Material.DIAMOND, 5, (short) 0));
		assertEquals(PREFIX + "§aLottery ticket succesfully updated with the held item", say(alice, "/il setticket"));
		assertTrue(read("settings.yml").contains("lotteryTicket:\n  type: DIAMOND\n  amount: 1\n  data: 0\n"));
		say(alice, "/il giveticket alice 2");
		// The two tickets stack onto the 5 held diamonds: 5 + 2 = 7 in slot 0.
		assertEquals(new ItemStack(Material.DIAMOND, 7, (short) 0), alice.getInventory().getItem(0));
	}

	@Test
	public void giveTicketGivesTicketsAndTellsBoth() {
		Player bob = server.join("bob", false);
		// "BOB" finds bob because Server.getPlayer ignores case. The reply uses the player's own
		// name, and the default ticket is paper.
		assertEquals(PREFIX + "§aGiven 3 tickets to bob", say(alice, "/il giveticket BOB 3"));
		assertEquals(PREFIX + "§aReceived 3 tickets from alice", bob.getMessages().get(0));
		assertEquals(new ItemStack(Material.PAPER, 3, (short) 0), bob.getInventory().getItem(0));
	}

	@Test
	public void giveTicketRefusesOfflinePlayersNonNumbersAndOtherArgumentCounts() {
		Player bob = server.join("bob", false);
		assertEquals(PREFIX + "§cThe player carl is offline", say(alice, "/il giveticket carl 1"));
		assertEquals(PREFIX + "§c§4 many §cis not a number, you must enter a number", say(alice, "/il giveticket bob many"));
		// Both one argument and three arguments after giveticket are rejected as syntax errors.
		assertEquals(INVALID, say(alice, "/il giveticket bob"));
		assertEquals(INVALID, say(alice, "/il giveticket bob 1 2"));
		assertNull(bob.getInventory().getItem(0));
	}

	@Test
	public void reloadShowsAMessageEditedOnDisk() throws Exception {
		// The message is changed on disk, so only a reload can make the plug-in send the new text.
		edit("messages.yml", "Configuration files reloaded", "Files read again");
		assertEquals(PREFIX + "§aFiles read again", say(alice, "/il reload"));
	}

	@Test
	public void aTicketShowsThePrizesInTurnThenGivesTheDrawnOne() {
		List<ItemStack> prizes = addPrizes(DIAMOND, GOLD, new ItemStack(Material.DIAMOND, 2, (short) 0));
		alice.getInventory().setItem(0, new ItemStack(Material.PAPER, 64, (short) 0));
		startDraw(alice);
		List<ItemStack> shown = new ArrayList<>();
		// The drawing shows one prize in slot 22 every 5 ticks. Recording stops when the title
		// changes or once every prize has been seen.
		for (; DRAWING.equals(top(alice).getTitle()) && shown.size() < prizes.size(); server.tick(5)) {
			shown.add(top(alice).getItem(22));
		}
		// Prizes appear in list order. If the draw lands on the third prize, shown holds the first
		// two, and slot 22 then holds the third.
		assertEquals(prizes.subList(0, shown.size()), shown);
		assertEquals(PRIZE, top(alice).getTitle());
		assertEquals(prizes.get(shown.size()), top(alice).getItem(22));
		server.click(alice, 22);
		// alice's tickets still fill slot 0, so the prize arrives in slot 1.
		assertEquals(prizes.get(shown.size()), alice.getInventory().getItem(1));
		alice.getInventory().setItem(0, new ItemStack(Material.PAPER, 2, (short) 0));
		server.use(alice);
		// Each use spends one ticket: 2 becomes 1, then the hand is empty and reads as air.
		assertEquals(new ItemStack(Material.PAPER), alice.getItemInHand());
		server.use(alice);
		assertEquals(Material.AIR, alice.getItemInHand().getType());
	}

	@Test
	public void theLotteryTypeSetsWhereTheDrawingShowsPrizes() throws Exception {
		List<ItemStack> prizes = addPrizes(DIAMOND, GOLD, new ItemStack(Material.DIAMOND, 2, (short) 0));
		alice.getInventory().setItem(0, new ItemStack(Material.PAPER, 64, (short) 0));
		edit("settings.yml", "lotteryType: NORMAL", "lotteryType: RANDOM");
		say(alice, "/il reload");
		// RANDOM shows the first prize alone, in a slot that is not always the middle one.
		int slot = 22;
		// A random slot could be 22 by chance, so up to five draws are tried before the test
		// fails.
		for (int i = 0; i < 5 && slot == 22; i++) {
			startDraw(alice);
			List<Integer> filled = filledSlots(top(alice));
			assertEquals(1, filled.size());
			slot = filled.get(0);
			assertEquals(DIAMOND, top(alice).getItem(slot));
			server.click(alice, slot);
			// Clicking the prize during the drawing does not take it.
			assertEquals(DIAMOND, top(alice).getItem(slot));
			// 20 ticks is enough to end the draw before the next one starts.
			server.tick(20);
		}
		assertTrue(slot != 22);
		// INSTANT shows no prize and gives the drawn one 5 ticks later, even the third.
		edit("settings.yml", "lotteryType: RANDOM", "lotteryType: INSTANT");
		say(alice, "/il reload");
		int won = 0;
		// Up to 20 instant draws are tried until one lands on the third prize (index 2).
		for (int i = 0; i < 20 && won < 2; i++) {
			startDraw(alice);
			assertTrue(filledSlots(top(alice)).isEmpty());
			server.tick(5);
			assertEquals(PRIZE, top(alice).getTitle());
			won = prizes.indexOf(top(alice).getItem(22));
		}
		assertEquals(2, won);
	}

	@Test
	public void onlyATicketDrawsAndOnlyFromPrizes() {
		alice.getInventory().setItem(0, new ItemStack(Material.PAPER));
		server.use(alice);
		// With no prizes, using a ticket only sends this message and spends nothing.
		assertEquals(PREFIX + "§cThe prizes list is empty", alice.getMessages().get(0));
		assertEquals(new ItemStack(Material.PAPER), alice.getItemInHand());
		addPrizes(DIAMOND);
		alice.getInventory().setItem(0, GOLD);
		server.use(alice);
		server.tick(10);
		// Gold is not a ticket, so it stays in hand. The list view opened by addPrizes stays open,
		// and the two messages counted are the empty-list one and the count that /il list sent.
		assertEquals(GOLD, alice.getItemInHand());
		assertEquals("§5Page§3 1§5 of§3 1", top(alice).getTitle());
		assertEquals(2, alice.getMessages().size());
	}

	@Test
	public void twoDrawsAtOnceEachEndWithTheirOwnPrizeOnce() {
		addPrizes(DIAMOND, GOLD);
		Player bob = server.join("bob", false);
		alice.getInventory().setItem(0, new ItemStack(Material.PAPER, 64, (short) 0));
		bob.getInventory().setItem(0, new ItemStack(Material.PAPER));
		startDraw(alice);
		server.use(bob);
		// Both draws run on the same ticks. bob's single ticket may land at once, and then his
		// prize view is already open.
		server.tick(20);
		for (Player p : Arrays.asList(alice, bob)) {
			assertEquals(PRIZE, top(p).getTitle());
			server.click(p, 22);
		}
		server.tick(20);
		// Slot 22 stays empty after each prize is taken, so neither draw refilled the other's
		// view.
		for (Player p : Arrays.asList(alice, bob)) assertNull(top(p).getItem(22));
	}

	@Test
	public void stopSavesThePrizesAndKeepsHandEditsForTheNextStart() throws Exception {
		addPrizes(new ItemStack(Material.DIAMOND, 2, (short) 0));
		edit("messages.yml", "Invalid syntax", "Bad syntax");
		// Stopped by hand here so the files are saved before the restart; @After then stops the
		// server that start creates.
		server.stop();
		assertTrue(read("prizes.yml").contains("items:\n- type: DIAMOND\n  amount: 2\n"));
		start();
		// The edit to messages.yml survived the restart, so existing files are read rather than
		// rewritten.
		assertEquals(PREFIX + "§cBad syntax, please use /il help", say(alice, "/il"));
		assertEquals(PREFIX + "§aThere are 1 items in the prizes list", say(alice, "/il list"));
		assertEquals(new ItemStack(Material.DIAMOND, 2, (short) 0), top(alice).getItem(9));
	}

	private void start() throws Exception {
		// A null log sends the console lines nowhere. The constructor also makes this the server
		// that Bukkit's static calls reach.
		server = new Server(null);
		// Surefire runs in target/server, beside the plug-in's target/classes.
		server.load(new File("../classes"));
		alice = server.join("alice", true);
	}

	private String say(Player p, String line) {
		server.command(p, line);
		// Returns the last message the player has. If the command sent none, that is an older one,
		// and with no message at all get(-1) throws.
		return p.getMessages().get(p.getMessages().size() - 1);
	}

	private static Inventory top(Player p) {
		// Throws a NullPointerException when the player has no open view.
		return p.getOpenInventory().getTopInventory();
	}

	/**
	 * Adds each item as a prize by clicking it in alice's inventory, from the open list.
	 */
	private List<ItemStack> addPrizes(ItemStack... items) {
		say(alice, "/il list");
		for (ItemStack item : items) {
			alice.getInventory().setItem(0, item);
			// Raw slot 54 is alice's slot 0 only while the open page has 54 slots.
			server.click(alice, 54);
		}
		return Arrays.asList(items);
	}

	/**
	 * Uses held tickets until a draw does not land on the first prize at once, so that its
	 * drawing chest is open.
	 */
	private void startDraw(Player p) {
		// Bounded at 30 tries so that a plug-in that never draws fails the assertion below instead
		// of looping forever.
		for (int i = 0; i < 30 && !DRAWING.equals(top(p).getTitle()); i++) {
			server.use(p);
			server.tick(1);
		}
		assertEquals(DRAWING, top(p).getTitle());
	}

	private static List<Integer> filledSlots(Inventory inv) {
		List<Integer> slots = new ArrayList<>();
		// Collects the indexes of non-empty slots, in order.
		for (int i = 0; i < inv.getSize(); i++) if (inv.getItem(i) != null) slots.add(i);
		return slots;
	}

	private static String read(String name) throws Exception {
		// The path is relative to the working directory, the same place where start's ../classes
		// is resolved.
		return new String(Files.readAllBytes(new File("plugins/ItemLottery", name).toPath()), StandardCharsets.UTF_8);
	}

	private static void edit(String name, String from, String to) throws Exception {
		String text = read(name);
		// Fails here if the default text changed, instead of silently writing an unchanged file.
		assertTrue(text.contains(from));
		Files.write(new File("plugins/ItemLottery", name).toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// listFiles gives null for a plain file or a missing path, so the recursion stops there.
		// The result of delete is ignored.
		if (children != null) for (File child : children) delete(child);
		file.delete();
	}
}
