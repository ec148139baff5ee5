// Stand-in host: Minecraft's client and server with NeoForge's loader, run from the console.
package net.minecraft.server;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import com.electronwill.nightconfig.core.Config;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.event.*;
import top.theillusivec4.curios.api.CuriosApi;

/**
 * Unlike Minecraft's own server Main, which starts a dedicated server, this class loads the mod's
 * classes by reflection, posts a few NeoForge events on its own buses and plays console verbs.
 * load runs once per process, start runs once per world, and exec runs once per line, returning
 * only the lines said during that call.
 */
public class Main {
  static final Map<String, ServerPlayer> PLAYERS = new LinkedHashMap<>();
  static final InteractionHand HAND = InteractionHand.MAIN_HAND;
  static Path root;
  static ModContainer mod;
  static MinecraftServer server;
  static com.mojang.brigadier.CommandDispatcher<CommandSourceStack> commands;
  static List<PotionBrewing.Mix> mixes;
  static List<String> output = new ArrayList<>();
  public static void main(String[] args) throws Exception {
    System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
    Path run = Path.of(args.length > 0 ? args[0] : "run");
    load(run);
    start(run.resolve("world"));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
      if (!line.isBlank()) exec(line);
    }
  }
  public static synchronized void load(Path run) throws Exception {
    if (mod != null) return;
    var toml = Main.class.getResource("/META-INF/neoforge.mods.toml");
    root = Path.of(toml.toURI()).resolve("../..").normalize();
    Config info = new com.electronwill.nightconfig.toml.TomlParser().parse(toml).<List<Config>>get("mods").get(0);
    var version = new org.apache.maven.artifact.versioning.DefaultArtifactVersion(info.get("version"));
    IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    mod = new ModContainer(info.get("modId"), () -> version, modBus, run.resolve("config"), new ArrayList<>(), new HashMap<>());
    ModList.MODS.put(mod.getModId(), mod);
    List.of(Potions.AWKWARD, MobEffects.GLOWING); // vanilla's own registrations
    for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
      String name = root.relativize(file).toString().replace(File.separatorChar, '.');
      Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
      Mod entry = type.getAnnotation(Mod.class);
      if (entry != null && entry.value().equals(mod.getModId()) && List.of(entry.dist()).contains(Dist.CLIENT)) {
        var constructor = type.getConstructors()[0];
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == Dist.class ? Dist.CLIENT : mod).toArray());
      }
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
        (Arrays.stream(type.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class)
            && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0])) ? modBus : EVENT_BUS).register(type);
      }
    }
    // Only these four registries get a RegisterEvent, whereas NeoForge posts one for every
    // registry, so a deferred register for any other registry is never filled here.
    for (Registry<?> registry : List.of(ITEM, MOB_EFFECT, POTION, CREATIVE_MODE_TAB)) modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry));
    modBus.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent());
    modBus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
    json("assets/" + mod.getModId() + "/lang/en_us.json").entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
  }
  public static void start(Path world) {
    server = new MinecraftServer(world);
    PLAYERS.clear();
    commands = new com.mojang.brigadier.CommandDispatcher<>();
    EVENT_BUS.post(new RegisterCommandsEvent(commands, new CommandBuildContext(server.registryAccess())));
    mixes = EVENT_BUS.post(new net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent(new PotionBrewing.Builder())).getBuilder().mixes;
    EVENT_BUS.post(new net.neoforged.neoforge.event.server.ServerStartingEvent(server));
  }
  public static List<String> exec(String line) {
    output = new ArrayList<>();
    try {
      run(line.trim().split("\\s+"), line.trim());
    } catch (IllegalArgumentException | IndexOutOfBoundsException | NoSuchElementException | NullPointerException e) {
      say("usage: VERB ARGUMENTS, as README.md lists them");
    }
    return output;
  }
  public static void say(String line) {
    System.out.println(line);
    output.add(line);
  }
  static void run(String[] a, String line) {
    ServerLevel level = server.overworld();
    ServerPlayer player = PLAYERS.get(a.length > 1 ? a[1] : "");
    switch (a[0]) {
      case "join" -> {
        player = new ServerPlayer(server, new com.mojang.authlib.GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + a[1]).getBytes()), a[1]));
        player.teleportTo(level, 0.5, 64, 0.5, 0, 0);
        Map<String, ItemStack> curios = new HashMap<>();
        CuriosApi.INVENTORIES.put(player, () -> curios);
        PLAYERS.put(a[1], player);
        EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
      }
      case "tick" -> {
        for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
          for (ServerPlayer each : PLAYERS.values()) {
            each.effects.values().removeIf(effect -> !effect.tick());
            EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(each));
          }
        }
      }
      case "tp" -> {
        int x = Integer.parseInt(a[2]), z = Integer.parseInt(a[3]);
        player.teleportTo(level, x + 0.5, level.getHeight(net.minecraft.world.level.levelgen.Heightmap.Types.WORLD_SURFACE, x, z), z + 0.5, 0, 0);
      }
      case "setblock" -> level.setBlock(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), Map.of("air", Blocks.AIR, "stone", Blocks.STONE,
          "water", Blocks.WATER, "lava", Blocks.LAVA, "magma_block", Blocks.MAGMA_BLOCK).get(a[4]).defaultBlockState(), 3);
      case "border" -> level.getWorldBorder().size = Double.parseDouble(a[1]);
      case "status" -> {
        BlockPos pos = player.blockPosition();
        ItemStack held = player.getItemInHand(HAND);
        say(String.format("%s at %d %d %d in %s, health %.1f, effects %s, holding %s", a[1], pos.getX(), pos.getY(), pos.getZ(), level.getBiome(pos).unwrapKey().get().location(),
            player.health, player.effects.values(), held.isEmpty() ? "nothing" : held.getCount() + " " + ITEM.getKey(held.getItem())));
      }
      case "config" -> ((net.neoforged.neoforge.client.gui.IConfigScreenFactory) mod.extensions().get(net.neoforged.neoforge.client.gui.IConfigScreenFactory.class)).createScreen(mod, null).init();
      case "give" -> player.setItemInHand(HAND, new ItemStack(item(a[2]), Math.min(item(a[2]).properties.maxStackSize, a.length > 3 ? Integer.parseInt(a[3]) : 1)));
      case "creative" -> player.getAbilities().instabuild = true;
      case "use" -> {
        ItemStack held = player.getItemInHand(HAND);
        held.getItem().use(level, player, HAND);
        if (player.usingItem) player.setItemInHand(HAND, held.getItem().finishUsingItem(held, level, player));
        player.usingItem = false;
      }
      case "useon" -> player.getItemInHand(HAND).getItem().interactLivingEntity(player.getItemInHand(HAND), player, entity(a[2]), HAND);
      case "equip" -> {
        boolean fits = json("data/curios/tags/item/necklace.json").getAsJsonArray("values").contains(new JsonPrimitive(a[2]));
        if (fits) CuriosApi.getCuriosInventory(player).get().getCurios().put("necklace", new ItemStack(item(a[2]), 1));
        say(fits ? a[1] + " wears " + a[2] : a[2] + " does not fit the necklace slot");
      }
      case "attack" -> {
        LivingEntity target = player(a[2]);
        var event = EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent(target,
            new net.minecraft.world.damagesource.DamageSource(entity(a[1])), a.length > 3 ? Float.parseFloat(a[3]) : 1));
        if (!event.isCanceled()) target.health -= event.getAmount();
        say(event.isCanceled() ? "attack canceled" : a[2] + " took " + event.getAmount() + " damage, health " + target.health);
      }
      case "tab" -> CREATIVE_MODE_TAB.entrySet().forEach(e -> {
        List<ResourceLocation> items = new ArrayList<>();
        CreativeModeTab.Output contents = stack -> items.add(ITEM.getKey(stack.getItem()));
        e.getValue().displayItems.accept(new CreativeModeTab.ItemDisplayParameters(), contents);
        mod.getEventBus().post(new BuildCreativeModeTabContentsEvent(contents));
        say(e.getValue().getDisplayName().getString() + ": " + items);
      });
      case "brew" -> say(mixes.stream().filter(m -> m.from().value() == holder(POTION, a[1]).value() && m.ingredient() == item(a[2]))
          .map(m -> "makes " + m.to().unwrapKey().get().location()).findFirst().orElse("nothing is made"));
      case "drink" -> holder(POTION, a[2]).value().getEffects().forEach(e -> PLAYERS.get(a[1]).addEffect(new MobEffectInstance(e)));
      case "cmd" -> command(new CommandSourceStack(player, player.permissionLevel), line.split("\\s+", 3)[2]);
      case "op" -> player.permissionLevel = 2;
      default -> command(new CommandSourceStack(null, 4), Optional.of(line).filter(l -> l.startsWith("/")).get().substring(1));
    }
  }
  static void command(CommandSourceStack source, String command) {
    try {
      commands.execute(command, source);
    } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
      source.sendFailure(Component.literal(e.getMessage()));
    }
  }
  static ServerPlayer player(String name) {
    return Objects.requireNonNull(PLAYERS.get(name));
  }
  static LivingEntity entity(String name) {
    return name.equals("mob") ? new LivingEntity(UUID.randomUUID()) : player(name);
  }
  static <T> Holder<T> holder(Registry<T> registry, String id) {
    return registry.getHolder(ResourceLocation.tryParse(id)).get();
  }
  static Item item(String id) {
    return holder(ITEM, id).value();
  }
  static JsonObject json(String resource) {
    return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject();
  }
}
