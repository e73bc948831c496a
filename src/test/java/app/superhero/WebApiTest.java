/*
 * Exercises the hero fetch from the web API and the app's JSON converter. Tests that call startApp
 * run the stub API server as the HTTP proxy and build MainActivity. They then take the repository
 * from MainFragment's view model, so requests pass through the app's own wiring. tearDown clears
 * the proxy properties and stops any server still running. The last two tests call the converter
 * factory directly, built from ApiModule's Gson, to check how request and response bodies are
 * encoded.
 */
package app.superhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.arch.lifecycle.LiveData;
import android.util.Log;

import app.di.ApiModule;
import app.model.Appearance;
import app.model.Biography;
import app.model.Connections;
import app.model.Image;
import app.model.PowerStats;
import app.model.Superhero;
import app.model.Work;
import app.network.gson.GsonConverterFactory;
import app.stubserver.SuperheroApiServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import tech.brinemex.shdb.R;
import tech.brinemex.shdb.Waits;
import tech.brinemex.shdb.ui.MainActivity;
import tech.brinemex.shdb.ui.main.MainFragment;

/** The job "fetch one hero from the web API", through the repository Dagger gives MainFragment. */
@RunWith(RobolectricTestRunner.class)
public class WebApiTest {
    /**
     * Hero id sent in requests. It is also matched, as a string, against ids in the bundled
     * database.
     */
    private static final int IRON_MAN = 346;
    /**
     * Passed as both the parameter and the method annotations, so the converters see none.
     */
    private static final Annotation[] NONE = new Annotation[0];

    /**
     * Built from ApiModule's Gson so that the JSON field names are the app's own, such as
     * full-name.
     */
    private final GsonConverterFactory factory = new GsonConverterFactory(new ApiModule().provideGson());
    /**
     * Set by startApp and stopped in tearDown. A test that stops it early sets it to null so that
     * it is not stopped twice.
     */
    private SuperheroApiServer server;

    @Before
    public void setUp() {
        Waits.resetApp();
    }

    @After
    public void tearDown() {
        // Clearing the proxy keeps later tests from sending HTTP requests to a server that has
        // stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the stub API as the HTTP proxy and the app; the repository is MainFragment's. */
    private SuperheroRepository startApp() throws Exception {
        // The server is given the bundled asset database file, and its actual port is read back
        // with port() for the proxy setting.
        server = SuperheroApiServer.start(0, new File("src/main/assets/Superhero.db"));
        // These properties route the app's plain-HTTP requests through the local server, whatever
        // host the requests name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = activity.getFragmentManager().findFragmentById(R.id.navigationHostFragment);
        // MainFragment is the first child of the navigation host fragment, and its view model
        // holds the repository under test.
        MainFragment main = (MainFragment) host.getChildFragmentManager().getFragments().get(0);
        return main.getSuperheroFragmentViewModel().superheroRepository;
    }

    /**
     * Records every emission in order. Callers then wait on the list with Waits.until.
     */
    private static <T> List<T> observe(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observe(null, values::add);
        return values;
    }

    @Test
    public void fetchedHeroEqualsTheBundledOne() throws Exception {
        SuperheroRepository repository = startApp();
        List<List<Superhero>> all = observe(repository.superheroDao.findAll());
        // The database read and the web fetch run at the same time, so the wait below needs both
        // results before comparing.
        List<Superhero> fetched = observe(repository.fetchSuperhero(IRON_MAN));
        Waits.until(() -> !all.isEmpty() && !fetched.isEmpty());
        // The database stores ids as strings, hence the "" + IRON_MAN comparison.
        Superhero bundled = all.get(0).stream().filter(h -> h.id.equals("" + IRON_MAN)).findFirst().get();
        // Guards against a trivial pass in which both sides lack biography details.
        assertNotNull(bundled.biography.fullName);
        assertEquals(bundled, fetched.get(0));
    }

    @Test
    public void unknownIdGivesAHeroWithoutFields() throws Exception {
        // The test expects the answer for id 1 to arrive anyway, parsed as a hero whose fields are
        // all null.
        List<Superhero> fetched = observe(startApp().fetchSuperhero(1));
        Waits.until(() -> !fetched.isEmpty());
        Superhero answer = fetched.get(0);
        assertNull(answer.id);
        assertNull(answer.name);
        assertNull(answer.biography);
    }

    @Test
    public void failureIsLoggedAndObserversGetNull() throws Exception {
        SuperheroRepository repository = startApp();
        // Stopping the server before the fetch makes the request fail. Nulling the field skips a
        // second stop in tearDown.
        server.stop();
        server = null;
        List<Superhero> fetched = observe(repository.fetchSuperhero(IRON_MAN));
        Waits.until(() -> !fetched.isEmpty());
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("getSuperheroInfo").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.startsWith("onFailure: "));
        // A failure still emits exactly once, with null, so observers learn that the fetch has
        // ended.
        assertEquals(Collections.singletonList(null), fetched);
    }

    @Test
    public void requestBodyIsUtf8JsonWithApiNames() throws Exception {
        // Non-ASCII letters test the UTF-8 encoding, and the nested objects test the hyphenated
        // JSON keys of each part.
        Superhero hero = new Superhero("7", null, null, "Zoë", new PowerStats("1", "2", "3", "4", "5", "6"),
                new Biography("Zoë Washburne", "-", List.of("Zo"), "Earth", "Firefly", "Other", "good"),
                new Appearance("Female", "Human", List.of("170 cm"), List.of("60 kg"), "Brown", "Black"),
                new Work("Soldier", "Serenity"), new Connections("Crew", "Wash"), new Image("z.jpg", null));
        // requestBodyConverter returns a wildcard-typed converter, so the cast and the warning
        // suppression are needed before convert can take a hero.
        @SuppressWarnings("unchecked")
        RequestBody body = ((retrofit2.Converter<Superhero, RequestBody>)
                factory.requestBodyConverter(Superhero.class, NONE, NONE, null)).convert(hero);
        assertEquals(MediaType.parse("application/json; charset=UTF-8"), body.contentType());
        Buffer sink = new Buffer();
        // Serialises the body into the buffer. Reading it back as UTF-8 then shows whether the ë
        // survived intact.
        body.writeTo(sink);
        String json = sink.readString(StandardCharsets.UTF_8);
        // Passing json as the message prints the whole body when the check fails.
        assertTrue(json, json.contains("\"full-name\":\"Zoë Washburne\"") && json.contains("\"eye-color\":\"Brown\"")
                && json.contains("\"group-affiliation\":\"Crew\""));
    }

    @Test
    public void responseIsReadInItsCharsetAndClosed() throws Exception {
        // Encoded as ISO-8859-1, where ë is the single byte 0xEB. That byte is invalid in UTF-8,
        // so a converter that ignored the declared charset would garble the names.
        byte[] bytes = "{\"id\":\"7\",\"name\":\"Zoë\",\"biography\":{\"full-name\":\"Zoë Washburne\"}}"
                .getBytes(StandardCharsets.ISO_8859_1);
        BufferedSource source = Okio.buffer(Okio.source(new ByteArrayInputStream(bytes)));
        // Declares the charset the bytes really use, and their exact length.
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json; charset=ISO-8859-1"), bytes.length, source);
        Superhero hero = (Superhero) factory.responseBodyConverter(Superhero.class, NONE, null).convert(body);
        assertEquals("Zoë", hero.name);
        assertEquals("Zoë Washburne", hero.biography.fullName);
        // The converter must close the response body once it has read it, and the source under it
        // must end up closed too.
        assertFalse(source.isOpen());
    }
}
