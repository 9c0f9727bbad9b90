package reflect

/**
 * A class or package whose declarations reflection can list.
 */
interface DeclarationContainer
