/*
 * Adds only a constructor setting the inherited category to "government"; BestQuotesFragment
 * supplies all other behaviour.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "government" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class GovernmentFragment extends BestQuotesFragment {

    public GovernmentFragment() {
        category = "government";
    }
}
