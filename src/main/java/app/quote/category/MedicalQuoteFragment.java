/*
 * Adds only a constructor setting the inherited category to "medical"; BestQuotesFragment supplies
 * all other behaviour.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "medical" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class MedicalQuoteFragment extends BestQuotesFragment {

    public MedicalQuoteFragment() {
        category = "medical";
    }
}
