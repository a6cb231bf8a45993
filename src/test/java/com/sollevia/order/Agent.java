package com.sollevia.order;

import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;

/** The order and claim tests' steps: a screen opened for the seed agent, taps and reads as a finger and an eye do. */
final class Agent {
    private Agent() {
    }

    /** Logs in and opens a screen as the app's own code starts it, waiting for the given text. */
    static AppDriver open(android.content.Intent intent, String waitFor) {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        org.robolectric.RuntimeEnvironment.getApplication().startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.describe().contains(waitFor));
        return driver;
    }

    /**
     * Taps a row's label as a finger does: the touch goes to the nearest enclosing view that takes
     * clicks (list rows keep their labels unclickable).
     */
    static void tapRow(AppDriver driver, String text) {
        android.view.View view = driver.find(text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalStateException("no row to tap for " + text + " on " + driver.describe());
        }
        view.performClick();
        driver.settle();
    }

    /** The view with the label (text or id name) inside the card (list row) that shows cardText. */
    static android.view.View inCard(AppDriver driver, String cardText, String label) {
        android.view.View card = driver.find(cardText);
        android.view.View found = null;
        while (card != null && found == null) {
            found = labelled(card, label);
            card = card.getParent() instanceof android.view.View ? (android.view.View) card.getParent() : null;
        }
        if (found == null) {
            throw new IllegalStateException("no " + label + " by " + cardText + " on " + driver.describe());
        }
        return found;
    }

    /** Taps the view with the label inside the card that shows cardText, as a finger does, without settling. */
    static void press(AppDriver driver, String cardText, String label) {
        android.view.View found = inCard(driver, cardText, label);
        while (!found.hasOnClickListeners() && found.getParent() instanceof android.view.View) {
            found = (android.view.View) found.getParent();
        }
        found.performClick();
    }

    /** Picks the entry with the label in a list (a sheet's or a dialog's rows), as a finger does, and settles. */
    static void choose(AppDriver driver, String label) {
        android.view.View row = driver.find(label);
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (android.view.View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), row.getId());
        driver.settle();
    }

    /** Taps the view with the label (text or id name) inside root, as a finger does, and settles. */
    static void tapIn(AppDriver driver, android.view.View root, String label) {
        android.view.View found = labelled(root, label);
        if (found == null) {
            throw new IllegalStateException("no " + label + " in " + texts(root));
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof android.view.View) {
            found = (android.view.View) found.getParent();
        }
        found.performClick();
        driver.settle();
    }

    /** The texts shown inside root, one line. */
    static String texts(android.view.View root) {
        StringBuilder out = new StringBuilder();
        if (root != null && root.getVisibility() == android.view.View.VISIBLE) {
            if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().length() > 0) {
                out.append(" [").append(((android.widget.TextView) root).getText()).append(']');
            }
            if (root instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                    out.append(texts(((android.view.ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    private static android.view.View labelled(android.view.View view, String label) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())
                || view.getId() > 0 && label.equals(idName(view))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = labelled(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(android.view.View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException madeInCode) {
            return null;
        }
    }

    /** The screen the last tap opened: its class and the values it was handed, one line; then it is closed. */
    static String opened(AppDriver driver) {
        driver.settle();
        android.app.Activity top = driver.current();
        StringBuilder out = new StringBuilder(top.getClass().getSimpleName());
        android.os.Bundle extras = top.getIntent().getExtras();
        for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) {
            out.append(' ').append(key).append('=').append(extras.get(key));
        }
        top.finish();
        driver.settle();
        return out.toString();
    }
}
